package engine

import com.bumptech.glide.load.Key

/** Told when an active resource is no longer in use. */
interface ResourceListener {
    fun onResourceReleased(key: Key, resource: ManagedResource)
}
