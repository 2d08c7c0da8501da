package app.cleanup

import filegroup.FileGroupAdapter
import app.adapter3.FileGroupNodeProvider

// Constructor reference creating a FileGroupNodeProvider for a file group adapter
object FileGroupAdapterFactory2 : (FileGroupAdapter) -> FileGroupNodeProvider {
    override fun invoke(adapter: FileGroupAdapter): FileGroupNodeProvider {
        // The adapter argument is unused; the provider is always created with 0.
        return FileGroupNodeProvider(0)
    }
}
