package app.notification

/**
 * One tip notification: the quick action its button opens (the notify_extra value) and the
 * resources of its small and big views.
 */
data class NotifyTip(
    val notifyAction: String,
    val iconRes: Int,
    val imageRes: Int,
    val titleRes: Int,
    val messageRes: Int,
    val actionRes: Int
)
