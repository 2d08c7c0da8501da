package com.quarinor.organizer

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Only declared screens start, as on a device, which also has the system's screens: one for each
 * of these actions, taking intents with the given data scheme (null: no data).
 */
fun declaredScreensOnly(vararg systemScreens: Pair<String, String?>) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).checkActivities(true)
    for ((action, scheme) in systemScreens) {
        val system = ComponentName("com.android.settings", action)
        shadowOf(app.packageManager).addActivityIfNotPresent(system)
        shadowOf(app.packageManager).addIntentFilterForActivity(system, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            scheme?.let { addDataScheme(it) }
        })
    }
}
