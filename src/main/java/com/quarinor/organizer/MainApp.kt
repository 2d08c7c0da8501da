package com.quarinor.organizer

import android.app.Application
import app.ads.appInitCoroutine
import app.ads2.AppOpenAdManager
import app.junk.AnalyticsTracker
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * The application: opens the prefs store, initialises AndroidUtilCode and registers the app-open
 * ad manager for activity and process lifecycle events.
 */
class MainApp : Application() {

    val appOpenAdManager = AppOpenAdManager()

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        AnalyticsTracker.mmkv = MMKV.defaultMMKV()
        Utils.init(this)
        appInitCoroutine(this)
    }

    companion object {
        lateinit var instance: MainApp
            private set
    }
}
