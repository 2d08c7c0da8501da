package com.quarinor.organizer.ui.baseclean

import android.app.Activity
import android.content.Intent
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.main.MainActivity

/**
 * Leaves a cleaning screen for the screen that follows it. The app has no separate clean-result
 * screen, so the main screen opens.
 */
object NavigatorReflector {

    fun goCleanResultActivity(
        activity: Activity,
        title: String,
        freedSize: Long,
        availableMemory: Long,
        from: Int,
        type: CleanTaskType
    ) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}
