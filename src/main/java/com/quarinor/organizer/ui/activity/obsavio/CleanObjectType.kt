/*
 * Lists the kinds of items the cleaner can classify, each paired with a string resource id for its
 * display name.
 */
package com.quarinor.organizer.ui.activity.obsavio

import com.quarinor.organizer.R

/**
 * nameRes is an Android string resource id, so it must be resolved through a Context before it is
 * shown; values() returns the constants in the order declared here.
 */
enum class CleanObjectType(val nameRes: Int) {
    TRASH(R.string.type_trash),
    DOWNLOAD(R.string.type_download),
    THUMBNAILS(R.string.type_thumbnail),
    HIDDEN_FILE(R.string.type_hidden_file),
    APP_MEDIA(R.string.type_app_media),
    APP_CACHE(R.string.type_app_cache),
    APP_FILES(R.string.type_app_files),
    EMPTY_FOLDER(R.string.type_empty_folder),
    EMPTY_FILE(R.string.type_empty_file),

    CAMERA(R.string.type_camera),
    SCREENSHOT(R.string.type_screenshot),
    RECORDING(R.string.type_recording),
    LOG(R.string.type_log),
    RESIDUAL(R.string.type_residual),
    APK(R.string.type_apk),

    VIDEO(R.string.type_video),
    IMAGE(R.string.type_image),
    AUDIO(R.string.type_audio),
    RINGTONG(R.string.type_ringtong),

    DOC(R.string.type_doc),
    UNKNOWN(R.string.type_unknown);
  }
