package app.notification

import com.quarinor.organizer.R

/**
 * The tip notifications offered by time of day: firstGroup in the morning, secondGroup in the
 * evening. Each tip opens one of the quick actions that MainActivity routes from notify_extra, with
 * the strings and icons that the app shows for that action.
 */
object TipSelector {
    @JvmField
    val firstGroup: MutableList<NotifyTip> = mutableListOf(
        NotifyTip("clean", R.drawable.ic_junk_logo, R.drawable.ic_junk_logo, R.string.junk_clean, R.string.desc_junk_clean, R.string.clean_now),
        NotifyTip("rocket", R.drawable.ic_memory, R.drawable.ic_memory, R.string.app_name, R.string.stop_apps, R.string.next)
    )

    @JvmField
    val secondGroup: MutableList<NotifyTip> = mutableListOf(
        NotifyTip("photo", R.drawable.ic_myhome_photo, R.drawable.ic_myhome_photo, R.string.photo_cleaner_and_manager, R.string.desc_photo_manager, R.string.next),
        NotifyTip("tools", R.drawable.ic_app_cleaner, R.drawable.ic_app_cleaner, R.string.app_name, R.string.tab_tools, R.string.next)
    )

    /** One tip of the group at random, or null when the group is empty. */
    @JvmStatic
    fun pickTip(group: List<NotifyTip>): NotifyTip? = group.randomOrNull()
}
