// Stands in for the ando FileOperator library's context holder (FileOperator.getContext), which is
// not served. The application context comes from AndroidUtilCode's Utils.getApp().
package fileops

import android.content.Context
import com.blankj.utilcode.util.Utils

object FileOperator {

    @JvmStatic
    val context: Context?
        get() = Utils.getApp()
}
