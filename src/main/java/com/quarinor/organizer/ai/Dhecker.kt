package com.quarinor.organizer.ai

/**
 * Hook told of each ad as it loads and shows, and of purchase data; it keeps nothing.
 */
object Dhecker {
    fun doPrepare(adUnitId: String, ad: Any) {}

    fun show(adUnitId: String) {}

    fun handleData(data: MutableMap<String, Any>) {}
}
