/*
 * Entry screen that shows the system splash and hands off to LauncherDelayCoroutine, which runs on
 * the main dispatcher inside the activity's lifecycle scope and is therefore cancelled if the
 * activity is destroyed first.
 */
package com.quarinor.organizer.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.splash.LauncherDelayCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LauncherActivity : AppCompatActivity() {

    companion object {
        const val NO_FLAGS = 0
    }

    var hasRequestedPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)
        // The condition is always true, so the splash is kept over this activity's content for as
        // long as it shows.
        splashScreen.setKeepOnScreenCondition { true }

        splashScreen.setOnExitAnimationListener { provider ->
            if (!hasRequestedPermission) {
                // The flag is only ever set, never cleared, and provider.remove() runs on every
                // exit either way.
                hasRequestedPermission = true
            }
            provider.remove()
        }

        // Posted to the main thread: after the delay the splash is started and this activity finishes.
        lifecycleScope.launch(Dispatchers.Main) {
            LauncherDelayCoroutine.run(this@LauncherActivity)
        }
    }

}
