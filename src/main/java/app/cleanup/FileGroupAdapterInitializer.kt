package app.cleanup

import filegroup.FileGroupAdapter
import app.adapter3.MediaGroupProvider

// Constructor reference creating a MediaGroupProvider for a file group adapter
object FileGroupAdapterInitializer : (FileGroupAdapter) -> MediaGroupProvider {

    override fun invoke(adapter: FileGroupAdapter): MediaGroupProvider {

        // The adapter argument is ignored; every call builds a new provider.
        return MediaGroupProvider()

    }
}
