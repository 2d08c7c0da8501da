/*
 * A singleton factory that ignores the FileTreeAdapter it receives and returns a new
 * ResolutionProvider on each call.
 */
package app.cleanup

import app.adapter3.FileTreeAdapter
import app.adapter3.ResolutionProvider

object FileGroupAdapterFactory : (FileTreeAdapter) -> ResolutionProvider {

    override fun invoke(adapter: FileTreeAdapter): ResolutionProvider {
        return ResolutionProvider()
    }
}
