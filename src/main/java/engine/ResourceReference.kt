package engine

import app.adapters.Resource
import com.bumptech.glide.load.Key
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Weak link to an active resource; keeps the underlying resource of a cacheable one so it can be
 * handed back once the link is cleared.
 */
class ResourceReference(
    @JvmField val key: Key,
    referent: ManagedResource,
    queue: ReferenceQueue<in ManagedResource>,
) : WeakReference<ManagedResource>(referent, queue) {
    @JvmField
    val cacheable: Boolean = referent.cacheable

    @JvmField
    var resource: Resource? = if (referent.cacheable) referent.resource else null
}
