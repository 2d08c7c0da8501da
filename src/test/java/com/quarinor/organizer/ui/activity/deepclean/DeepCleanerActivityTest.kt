package com.quarinor.organizer.ui.activity.deepclean

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepCleanerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun listsLauncherApps() {
        val pm = shadowOf(app.packageManager)
        for (pkg in listOf("com.example.alpha", "com.example.beta")) {
            val component = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = Robolectric.buildActivity(DeepCleanerActivity::class.java).setup().get()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        val list = activity.findViewById<RecyclerView>(R.id.rv_apps)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
