package app.cleanup

import app.adapter3.FileTreeAdapter
import app.adapter3.FileGroupNodeProvider

// Constructor reference creating a FileGroupNodeProvider for a file group adapter
object FileGroupAdapterFactory2 : (FileTreeAdapter) -> FileGroupNodeProvider {
    override fun invoke(adapter: FileTreeAdapter): FileGroupNodeProvider {
        // The adapter argument is unused; the provider is always created with 0.
        return FileGroupNodeProvider(0)
    }
}
