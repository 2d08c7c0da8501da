/*
 * When a client's invalidation callback dies, removes that client's entry from the service's
 * private clientNames map, using reflection. The cookie is cast to Int and used as the map key.
 */
package app.invalidation

import android.os.RemoteCallbackList
import androidx.room.IMultiInstanceInvalidationCallback as InvalidationCallback
import androidx.room.MultiInstanceInvalidationService

class ClientCallbackList(val service: MultiInstanceInvalidationService) : RemoteCallbackList<InvalidationCallback>() {
    override fun onCallbackDied(callback: InvalidationCallback, cookie: Any) {
        // Room keeps the client names internal to its module.
        (MultiInstanceInvalidationService::class.java.getDeclaredField("clientNames")
            .apply { isAccessible = true }.get(service) as MutableMap<Int, String>).remove(cookie as Int)
    }
}
