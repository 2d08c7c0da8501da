package com.quarinor.organizer.service

import android.app.NotificationManager

/**
 * The app's notification channels. Normal carries the tips, warnings and return notices (heads-up,
 * with sound); QuickOperation carries the quick-actions notification, which stays silent.
 */
object NotifyHelper {

    enum class NotifyChannel(
        val channelId: String,
        val channelName: String,
        val importance: Int,
        val isMuted: Boolean,
        val isShowBadge: Boolean
    ) {
        Normal("normal", "Notifications", NotificationManager.IMPORTANCE_HIGH, false, true),
        QuickOperation("quick_operation", "Quick actions", NotificationManager.IMPORTANCE_LOW, true, false)
    }
}
