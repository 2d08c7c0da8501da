/*
 * Recursively totals the byte size of a path: a file adds its length, and a directory adds the
 * sums of its children, each measured on the IO dispatcher. When subFile is true, every directory
 * visited posts an OnJunkChanged event on EventBus before it is listed.
 */
package app.clean2

import android.text.TextUtils
import coroutines.CoroutineDispatchers
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.withContext
import app.junk.OnJunkChanged
import java.io.File

 internal suspend fun FolderSizeCoroutine(filePath: String, subFile: Boolean): Long{
    if(TextUtils.isEmpty(filePath)) return 0L
    val file = File(filePath!!)
    if(file.isFile){
        val length = if(file.exists()) file.length() else 0L
        return length
    }
    else {
        var sum = 0L;
        if(subFile) EventBus.getDefault().post(OnJunkChanged(file.absolutePath, null, 2));
        val flist = file.listFiles();
        if(flist.isNullOrEmpty()) {
            return sum;
        }

        for (chfile in flist!!) {
            val fPath = chfile.absolutePath;
            sum += withContext(CoroutineDispatchers.IO) {
                FolderSizeCoroutine(fPath, subFile)
            }

        }
        return sum;
    }
}
