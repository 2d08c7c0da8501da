/*
 * Supplies a function object that builds a SimilarGroupNodeProvider bound to the FileTreeAdapter
 * passed to it.
 */
package app.cleanup

import app.adapter3.FileTreeAdapter
import app.adapter3.SimilarGroupNodeProvider

object FileGroupViewHolderRef : (FileTreeAdapter) -> SimilarGroupNodeProvider {
    override operator fun invoke(p1: FileTreeAdapter): SimilarGroupNodeProvider {
        return SimilarGroupNodeProvider(p1);
    }
}
