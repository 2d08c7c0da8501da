package app.cleanup

import app.adapter3.FileGroupAdapter
import app.adapter3.SimilarGroupNodeProvider

/**
 * Provider factory that passes the owning adapter to SimilarGroupNodeProvider.
 */
object FileGroupViewHolderRef : (FileGroupAdapter) -> SimilarGroupNodeProvider {
    override operator fun invoke(p1: FileGroupAdapter): SimilarGroupNodeProvider {
        return SimilarGroupNodeProvider(p1);
    }
}
