package com.appsflyer.internal

import app.clean2.JunkUtils

/**
 * The app's own deferred action that sits under this library package (not AppsFlyer), selected by
 * kind. Kind 2 offers the rating dialog once a feature has been used a few times
 * (JunkUtils.countUsedFunction).
 */
class throw__2(private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            2 -> JunkUtils.shouldShowRating()
        }
    }
}
