/*
 * Activity base that sends every back press through InterstitialAdManager.showAd.
 */
package com.quarinor.organizer.ui.base

import ads.interstitial.InterstitialAdManager

abstract class CallbackAdBaseActivity : BaseActivity() {

    override fun onBackPressed() {
        InterstitialAdManager.showAd(
            this@CallbackAdBaseActivity,
            "ca-app-pub-0000000000000000/0000000000"
        ) {
            // BaseActivity's back handling, including its slide transition, runs only when the ad
            // manager invokes this callback.
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        InterstitialAdManager.preloadDefaultAd(this.applicationContext)
    }

    override fun onStart() {
        super.onStart()
        onStartAction = {
        }
    }
}
