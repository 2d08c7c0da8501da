/*
 * Shows the splash layout and asks the app open-ad manager to show an ad, closing this screen from
 * the manager's completion callback.
 */
package com.quarinor.organizer.ads.openad

import ads.interstitial.ActionCallback
import android.os.Bundle
import android.view.View
import com.quarinor.organizer.MainApp
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity

class MyOpenAdActivity : BaseActivity() {
    companion object {
        /**
         * Reading it before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var openAdLoader: ActionCallback
    }

    override fun getTitleBarView(): View? {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        MainApp.instance
        MainApp.instance.appOpenAdManager.showAdIfAvailable(this) {
            finish()
        }
    }
}
