/*
 * Performs one of two actions for a FileItem from HiddenPhotoActivity: opening the file directly,
 * or running a ConfigSyncStep for it off the main thread. The constructor used fixes which action
 * runs, and the callback delivers the result on the main thread.
 */
package app.cleanup

import app.adapter3.FileItem
import app.binding.ConfigSyncStep
import app.file.FileOperations
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import java.io.File

class HiddenPhotoScanAction private constructor(private val activity: HiddenPhotoActivity, private val item: FileItem, private val mode: Int) : () -> Unit {

    /**
     * The two public constructors differ only in argument order: (activity, item) selects mode 1,
     * the ConfigSyncStep path, while (item, activity) selects mode 0, opening the file.
     */
    constructor(activity: HiddenPhotoActivity, item: FileItem) : this(activity, item, 1)

    constructor(item: FileItem, activity: HiddenPhotoActivity) : this(activity, item, 0)

    override fun invoke() {
        when (this.mode) {
            // The "ext" extra is passed as a String only when extras exist and contain that key;
            // otherwise openFile receives null.
            0 -> FileOperations.openFile(this.activity.getApplicationContext(), this.item.path, if (this.item.extras != null && this.item.extras!!.containsKey("ext")) this.item.extras!!["ext"] as String else null)
            else -> {
                val path = this.item.path
                val f1 = File(path)
                // The export runs on the io scheduler and its result reaches ExportCallback on the
                // main thread.
                Observable.fromCallable(ConfigSyncStep(f1, path, this.activity, 3))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(ExportCallback(this.activity, 0))
            }
        }
    }
}
