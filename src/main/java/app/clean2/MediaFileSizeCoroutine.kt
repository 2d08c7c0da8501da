/*
 * Computes the size of a Storage Access Framework document tree through DocumentFileNode. The MIME
 * type picks the branch: a non-empty type other than the directory type reads the size column. Any
 * other type recurses into the children on the IO dispatcher, and with subFile set, a named
 * directory posts OnJunkChanged first.
 */
package app.clean2

import android.content.Context
import android.provider.DocumentsContract
import android.text.TextUtils
import coroutines.CoroutineDispatchers
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.withContext
import app.junk.OnJunkChanged
import app.lifecycle.ContentResolverHelper
import app.saf.DocumentFileNode

suspend fun MediaFileSizeCoroutine(fileNode: DocumentFileNode, subFile: Boolean, context: Context): Long {
    val contentType = ContentResolverHelper.queryString(fileNode.context, fileNode.uri, DocumentsContract.Document.COLUMN_MIME_TYPE)
    // A null or empty MIME type falls into the directory branch, so the node is listed rather than
    // sized.
    if(DocumentsContract.Document.MIME_TYPE_DIR != contentType && !TextUtils.isEmpty(contentType)) {
        if(fileNode.exists()) {
            val length = ContentResolverHelper.queryLong(fileNode.context!!, fileNode.uri, DocumentsContract.Document.COLUMN_SIZE);
            return length
        } else return 0L
    } else {
        var sum = 0L;
        if(subFile && fileNode.name != null) EventBus.getDefault().post(OnJunkChanged(null, fileNode, 1));
        val flist = fileNode.listFiles();
        if(flist.isNullOrEmpty()) {
            return sum;
        }

        for (chfile in flist!!) {
            withContext(CoroutineDispatchers.IO) {
                sum += MediaFileSizeCoroutine(chfile, subFile, context)
            }

        }
        return sum;
    }

}
