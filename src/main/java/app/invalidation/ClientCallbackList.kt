package app.invalidation

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

class ClientCallbackList(val service: MultiInstanceInvalidationService) : RemoteCallbackList<InvalidationCallback>() {
    /**
     * Cookie must be an Int; drops that client's name when its process dies.
     */
    override fun onCallbackDied(callback: InvalidationCallback, cookie: Any) {
        service.clientNames.remove(cookie as Int)
    }
}
