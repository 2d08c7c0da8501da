/*
 * Lists the cleaning and photo tools, each with the three resource ids needed to render it: a
 * drawable for the icon, and string ids for a title and a one-line description.
 */
package com.quarinor.organizer.ui.activity.obsavio

import com.quarinor.organizer.R

/**
 * Every field is an Android resource id, not text or an image, and must be resolved through a
 * Context; values() yields the tools in the order declared here, so reordering entries changes any
 * list built from it.
 */
enum class CleanTaskType(val icon: Int, val title: Int, val description: Int) {
    JUNK_CLEAN(
        R.drawable.ic_app_cleaner,
        R.string.junk_clean,
        R.string.desc_junk_clean
    ),
    APP_DEEP_CLEAN(
        R.drawable.ic_cleanup_app_temp,
        R.string.deep_clean,
        R.string.desc_deepclean
    ),
    PHOTO_MANAGER(
            R.drawable.ic_myhome_photo,
            R.string.photo_cleaner_and_manager,
            R.string.desc_photo_manager
    ),
    APP_MANAGER(
            R.drawable.ic_myhome_appcleaner,
            R.string.app_manager,
            R.string.desc_app_manager
    ),
    PERMISSION_MANAGER(
            R.drawable.ic_myhome_permission,
            R.string.permission_manager,
            R.string.desc_permission_manager
    ),
    BIG_FILE(
            R.drawable.ic_big_file,
            R.string.big_file,
            R.string.desc_big_file
    ),
    SIMILIAR_PHOTOS(
            R.drawable.ic_cleanup_similar,
            R.string.similiar_photos,
            R.string.desc_similiar_photos
    ),
    BLUR_PHOTOS(
            R.drawable.ic_cleanup_blur,
            R.string.blur_photos,
            R.string.desc_blur_photos
    ),
    SCREENSHOTS(
            R.drawable.ic_cleanup_screenshots,
            R.string.screenshots,
            R.string.desc_screenshots
    ),
    HIDDEN_PHOTOS(
            R.drawable.ic_myhome_hidden_photo,
            R.string.find_hidden_photos,
            R.string.desc_hidden_photos
    ),
    HIDDEN_VIDEOS(
            R.drawable.ic_myhome_hidden_video,
            R.string.find_hidden_videos,
            R.string.desc_hidden_videos
    ),
    /**
     * Shares its icon drawable with PHOTO_MANAGER, so only the title and description tell the two
     * apart.
     */
    PHOTO_OPTIMIZE(
            R.drawable.ic_myhome_photo,
            R.string.photo_optimization,
            R.string.desc_photo_optimize
    ),
    VIDEO_OPTIMIZE(
            R.drawable.ic_myhome_video,
            R.string.video_optimization,
            R.string.desc_video_optimize
    ),
}
