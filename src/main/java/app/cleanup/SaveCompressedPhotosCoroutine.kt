/*
 * Copies the chosen compressed photos to new files off the main thread, then reports success to
 * the caller and closes the screen, or shows a failure toast.
 */
package app.cleanup

import app.clean2.JunkUtils
import app.clean2.pushRightTransition
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.try__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CompressPhotoResultActivity.SaveCompressedPhotosCoroutine() {
    try {
        showLoading()
        val paths = arrayListOf<String>()
        // CopyPhotosTask fills paths on the IO dispatcher before the next line reads them.
        withContext(Dispatchers.IO) {
            CopyPhotosTask(this@SaveCompressedPhotosCoroutine, paths).run()
        }
        try__2.d(this@SaveCompressedPhotosCoroutine, paths.toTypedArray())
        dismissLoading()
        setResult(1)
        ToastUtils.showLong(getString(R.string.toast_save_as_new_file))
        finish()
        this@SaveCompressedPhotosCoroutine.pushRightTransition()
        JunkUtils.countUsedFunction()
    } catch (e: Throwable) {
        JunkUtils.imageExtensions
        dismissLoading()
        ToastUtils.showShort(getString(R.string.save_failutre))
    }
}
