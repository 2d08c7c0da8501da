// Stands in for the ando FileOperator library's mime lookup by file name (not served). It answers
// from the platform's MimeTypeMap by the name's extension.
package mime

import android.webkit.MimeTypeMap

object MimeTypes {

    @JvmStatic
    fun findMimeType(path: String): String? {
        val ext = path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }
}
