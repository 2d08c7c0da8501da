/*
 * Deletes the file at the item's path, then appends that path to the given list and returns the
 * result of add.
 */
package app.cleanup

import app.adapter3.FileItem
import com.blankj.utilcode.util.FileUtils

suspend fun deleteFileCoroutine2(media: FileItem, files: ArrayList<String>): Any? {
    FileUtils.delete(media.path);
    return files.add(media.path);
}
