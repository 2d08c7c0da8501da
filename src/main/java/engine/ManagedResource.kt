package engine

import app.adapters.Resource
import com.bumptech.glide.load.Key

/** A loaded resource with its key and whether it may be kept in the memory cache. */
class ManagedResource(
    @JvmField val resource: Resource,
    @JvmField val cacheable: Boolean,
    @JvmField val recyclable: Boolean,
    @JvmField val key: Key,
    @JvmField val listener: ResourceListener,
)
