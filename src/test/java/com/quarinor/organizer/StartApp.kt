package com.quarinor.organizer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host's part of starting the app, as Android does it: the manifest's launcher activity, then
 * each activity that the app starts, printing each screen's class and visible texts, until the
 * main screen shows. It runs the app twice, a first run and a returning user's run.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Before
    fun declaredScreensOnly() = shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

    @Test
    fun start() {
        for (run in listOf("first run", "second run")) {
            println("== $run")
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screens = 0
            while (intent != null && screens++ < 20) {
                val activity = Robolectric.buildActivity(
                    Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
                ).setup().get()
                intent = null
                // The app's own timers and background work decide when it moves on; a screen that
                // waits for the user (the first run's language list and guide pages) gets its Next
                // tapped, as a user would.
                for (second in 0 until 60) {
                    intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
                    if (intent != null) break
                    if (second % 5 == 4) find(activity.window.decorView, app.getString(R.string.next))?.performClick()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    Thread.sleep(20)
                }
                println("screen: ${activity.javaClass.name}  texts: ${texts(activity.window.decorView)}")
                if (activity.javaClass.simpleName == "MainActivity") break
            }
        }
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
