/*
 * Asks AppInfoHelper for usage access through the attached fragment's context, passing an
 * ActionCallback built with 25.
 */
package app.guide

import ads.interstitial.ActionCallback
import app.clean2.AppInfoHelper
import com.example.myapplication.fragment.GuideDoneFragment

class GuideDoneAdCoroutine(private val fragment: GuideDoneFragment) {
    fun load() {
        val context = fragment.requireContext()
        AppInfoHelper.requestUsageAccess(context, ActionCallback(25))
    }
}
