package app.cleanup

import app.adapter3.FileTreeAdapter
import app.adapter3.MediaGroupProvider

// Constructor reference creating a MediaGroupProvider for a file group adapter
object FileGroupAdapterInitializer : (FileTreeAdapter) -> MediaGroupProvider {

    override fun invoke(adapter: FileTreeAdapter): MediaGroupProvider {

        // The adapter argument is ignored; every call builds a new provider.
        return MediaGroupProvider()

    }
}
