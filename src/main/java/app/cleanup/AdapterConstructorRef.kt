package app.cleanup

import app.adapter3.FileGroupAdapter
import app.adapter3.ResolutionHiddenProvider

/**
 * Provider factory; the adapter argument is ignored and each call builds a new provider.
 */
object AdapterConstructorRef : (FileGroupAdapter) -> ResolutionHiddenProvider {
    override operator fun invoke(p1: FileGroupAdapter): ResolutionHiddenProvider {
        return ResolutionHiddenProvider();
    }
}
