package app.cleanup

import app.model.similar.SimilarGroupAdapter
import app.model.similar.SimilarImageProvider

// Constructor reference creating a SimilarImageProvider for a similar group adapter
object SimilarGroupAdapterFactory : (SimilarGroupAdapter) -> SimilarImageProvider {
    override fun invoke(adapter: SimilarGroupAdapter): SimilarImageProvider {
        // Unlike the file group factories, this provider receives the adapter it serves.
        return SimilarImageProvider(
            adapter
        )
    }
}
