package app.firebase

import app.binding.DispatchCallback
import app.inject.Provider

/**
 * Holds a provider that is set once, later than the holder is made, and the callback waiting for it.
 */
class ProviderHolder {
    @JvmField
    var provider: Provider<*>? = UNSET

    @JvmField
    var callback: DispatchCallback? = null

    companion object {
        // The provider before provide() is called.
        @JvmField
        val UNSET: Provider<*> = Provider<Any?> { null }
    }
}
