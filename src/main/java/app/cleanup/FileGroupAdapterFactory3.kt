package app.cleanup

import app.adapter3.FileTreeAdapter
import app.adapter3.GroupHeaderProvider

object FileGroupAdapterFactory3 {
    /**
     * A static field, so Java callers read it without a getter.
     */
    @JvmField
    val FACTORY: (FileTreeAdapter) -> GroupHeaderProvider = { _ ->
        // Type 0 is the hidden-item row (view type 101).
        GroupHeaderProvider(0)
    }
}
