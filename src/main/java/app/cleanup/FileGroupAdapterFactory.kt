package app.cleanup

import filegroup.FileGroupAdapter
import app.adapter3.ResolutionProvider

object FileGroupAdapterFactory : (FileGroupAdapter) -> ResolutionProvider {

    /**
     * The adapter is ignored, and each call builds a new ResolutionProvider.
     */
    override fun invoke(adapter: FileGroupAdapter): ResolutionProvider {
        return ResolutionProvider()
    }
}
