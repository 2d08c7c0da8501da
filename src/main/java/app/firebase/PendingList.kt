package app.firebase

import app.inject.Provider

/**
 * Providers queue in pending until delivered is set; from then on each value goes straight into
 * delivered.
 */
class PendingList {
    @JvmField
    val pending: MutableList<Provider<*>> = ArrayList()

    @JvmField
    var delivered: MutableList<Any?>? = null
}
