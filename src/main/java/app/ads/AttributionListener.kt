/*
 * Receives AppsFlyer attribution callbacks. On conversion success, each data entry is handed to
 * CompositeFunction, which records it for analytics. The failure and app-open callbacks record
 * nothing.
 */
package app.ads

import com.appsflyer.AppsFlyerConversionListener

class AttributionListener : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(data: Map<String, Any>) {
        data.toString()
        // A fresh CompositeFunction handles each entry of this callback's map.
        data.forEach(CompositeFunction())
    }

    override fun onConversionDataFail(error: String) {}

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        attributionData.toString()
    }

    override fun onAttributionFailure(error: String) {}
}
