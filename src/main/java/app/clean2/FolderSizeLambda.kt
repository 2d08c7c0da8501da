package app.clean2

import android.content.Context
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import app.saf.DocumentFileNode

/**
 * Yields a folder's size as a Long. Paths accepted by isAndroidDataPath are measured through the
 * document tree, all others as plain files.
 */
internal suspend fun FolderSizeLambda(context: Context, path: String, isRecursive: Boolean): Long {
    val isAndroidDataPath: Boolean = AppInfoHelper.isAndroidDataPath(context, path)
    if (isAndroidDataPath) {
        val parent: DocumentFileNode? = JunkFileHelper.findDocumentFile(context, path)
        // An unresolved document node gives a size of 0 instead of failing.
        if (parent == null) return 0L
        return withContext(CoroutineDispatchers.IO) { MediaFileSizeCoroutine(parent, isRecursive, context) }
    }
    return withContext(CoroutineDispatchers.IO) { FolderSizeCoroutine(path, isRecursive) }
}
