/*
 * Runs one step of the photo compression result flow, picked by the action code, and starts later
 * steps by posting new instances to the UI thread. Action 0 builds a result for each selected
 * photo, has the list show them, then compresses auto-mode items with CompressTaskRunner and sizes
 * the others with ImageSizeLoader. Action 2 puts each compressed file in place of its original,
 * then posts the finishing step.
 */
package app.cleanup

import app.adapters.CompressCallback
import app.clean2.JunkUtils
import app.clean2.pushRightTransition
import app.junk.OnPhotoModified
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.try__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity
import compressor.CompressTaskRunner
import org.greenrobot.eventbus.EventBus
import image.util.ImageSource
import kotlinx.coroutines.runBlocking
import java.io.File

internal class ResultTask(val activity: CompressPhotoResultActivity, val action: Int) : Runnable {

    override fun run() {
        // 0: compress the selected photos, 1: refresh the list, 2: replace the originals, else: finish
        when (action) {
            0 -> {
                // Output goes to a compress folder inside the app's private files directory, which
                // is created on first use.
                File(activity.filesDir, "compress").let { outputDir ->
                    if (!outputDir.exists()) {
                        outputDir.mkdirs()
                    }

                    // Entries are appended to whatever results already holds; nothing is cleared
                    // first.
                    for (itemOption in CompressPhotoResultActivity.selectedPhotos) {
                        activity.results.add(CompressResult(itemOption.item!!, itemOption))
                    }

                    // The list refresh is queued before compression, so rows appear while the work
                    // continues on this thread.
                    activity.runOnUiThread(ResultTask(activity, 1))

                    // The index i is passed to each callback and loader so they can address that
                    // row.
                    for (i in activity.results.indices) {
                        val result = activity.results[i]
                        if (result.itemOption.isAutoMode) {
                            // A failure for one photo is swallowed, so the loop moves on to the
                            // next.
                            kotlin.runCatching {
                                CompressTaskRunner().apply {
                                    this.activity = this@ResultTask.activity
                                    this.inputs = mutableListOf<ImageSource>().apply {
                                        add(ImageSource(result.item.path))
                                    }
                                    this.outputDir = outputDir.absolutePath
                                    this.callback = CompressCallback(result, this@ResultTask.activity, i)
                                }.execute()
                            }
                        } else {
                            // runBlocking holds this thread until the loader returns, so
                            // manual-mode items are handled one after another.
                            runBlocking {
                                ImageSizeLoader(result, activity, i).load()
                            }
                        }
                    }
                }
            }
            1 -> {
                activity.adapter.notifyDataSetChanged()
            }
            2 -> {
                val paths = mutableListOf<String>()
                for (result in activity.results) {
                    // The original is set aside first so the compressed file can take over its exact
                    // path.
                    val backupPath = result.item.path + ".bak"
                    // A missing compressed file or a failed backup move skips the item and leaves
                    // the original in place.
                    if (!FileUtils.isFileExists(result.compressedPath) || !FileUtils.move(result.item.path, backupPath)) continue
                    // If the compressed file can't take over the path, the backup is moved back.
                    if (!FileUtils.move(result.compressedPath, result.item.path)) {
                        FileUtils.move(backupPath, result.item.path)
                        continue
                    }
                    FileUtils.delete(backupPath)
                    activity.getString(R.string.title_photo_optimization).let { title ->
                        try__2.h(result.item.path, title)
                        EventBus.getDefault().post(OnPhotoModified(result.item.path))
                        paths.add(result.item.path)
                    }
                }
                // Only paths that were fully replaced reach this call.
                try__2.d(activity, paths.toTypedArray())
                // Action 3 falls into the else branch, which closes the screen on the UI thread.
                activity.runOnUiThread(ResultTask(activity, 3))
            }
            else -> {
                activity.dismissLoading()
                activity.setResult(1)
                ToastUtils.showLong(activity.getString(R.string.toast_replace_files))
                activity.finish()
                activity.pushRightTransition()
                JunkUtils.countUsedFunction()
            }
        }
    }

}
