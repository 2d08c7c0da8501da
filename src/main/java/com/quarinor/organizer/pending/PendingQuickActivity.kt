package com.quarinor.organizer.pending

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quarinor.organizer.R

/**
 * Target of the notification and widget quick actions. It hands the "notify_extra" bundle
 * (action and scene) to the splash screen, which starts the app as usual and passes the bundle on
 * to MainActivity, then closes itself.
 */
class PendingQuickActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val DEFAULT_VALUE: Class<*> = PendingQuickActivity::class.java

        // Named rather than imported, so this small entry point does not wait on the splash
        // screen's own classes.
        private const val SPLASH = "com.quarinor.organizer.ui.SplashActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending)
        val next = Intent().setClassName(this, SPLASH)
        intent.getBundleExtra("notify_extra")?.let { next.putExtra("notify_extra", it) }
        startActivity(next)
        finish()
    }
}
