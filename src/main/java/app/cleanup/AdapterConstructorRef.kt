/*
 * Supplies a function object that builds a fresh ResolutionHiddenProvider and ignores the
 * FileTreeAdapter passed to it.
 */
package app.cleanup

import app.adapter3.FileTreeAdapter
import app.adapter3.ResolutionHiddenProvider

object AdapterConstructorRef : (FileTreeAdapter) -> ResolutionHiddenProvider {
    override operator fun invoke(p1: FileTreeAdapter): ResolutionHiddenProvider {
        return ResolutionHiddenProvider();
    }
}
