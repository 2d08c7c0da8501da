/*
 * Holds one of two no-argument actions for a hidden-video item, chosen by constructor parameter
 * order. Kind 0 opens the file through FileOperations.openFile, passing the string stored under
 * "ext" in the item's extras, or null when there is none. Kind 1 runs a LoadFileCallable for the
 * item's path and passes its result to ExportCallback.
 */
package app.cleanup

import app.adapter3.FileItem
import app.binding.LoadFileCallable
import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

internal class FileExportAction private constructor(
    private val kind: Int,
    private val activity: HiddenVideoActivity,
    private val item: FileItem
) : Function0<Unit> {

    /**
     * Both public constructors take the same two values, so only argument order decides the
     * action: (activity, item) gives kind 1 and (item, activity) gives kind 0.
     */
    constructor(activity: HiddenVideoActivity, item: FileItem) : this(1, activity, item)
    constructor(item: FileItem, activity: HiddenVideoActivity) : this(0, activity, item)

    override fun invoke() {
        when (kind) {
            0 -> {
                val videoInfo = item
                val entryAdapter = videoInfo.extras
                // Null extras and a map without "ext" both lead to the null call below. A
                // non-String value under "ext" throws on the cast.
                if (entryAdapter != null && entryAdapter.containsKey("ext")) {
                    val ovenApp = entryAdapter["ext"] as String
                    FileOperations.openFile(activity.applicationContext, videoInfo.path, ovenApp)
                } else {
                    FileOperations.openFile(activity.applicationContext, videoInfo.path, null)
                }
                return Unit
            }
            else -> {
                val videoInfo = item
                val arrayKey = videoInfo.path

                File(arrayKey)
                val extension = LoadFileCallable(1, arrayKey, activity)
                // The load runs on the io scheduler and its result reaches ExportCallback on
                // the main thread. subscribeOn works wherever it sits in the chain.
                Observable.fromCallable(extension)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ExportCallback(activity, 1))
                return Unit
            }
        }
    }
}
