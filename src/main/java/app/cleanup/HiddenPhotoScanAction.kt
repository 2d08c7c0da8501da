package app.cleanup

import app.adapter3.FileItem
import app.binding.ConfigSyncStep
import app.file.FileOperations
import app.rx.SchedulerProvider
import app.schedulers.SchedulerSuppliers
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import java.io.File
import java.util.Objects

/**
 * The two public constructors differ only in argument order. (item, activity) opens the file, and
 * (activity, item) runs the background file job.
 */
class HiddenPhotoScanAction private constructor(private val activity: HiddenPhotoActivity, private val item: FileItem, private val mode: Int) : () -> Unit {

    constructor(activity: HiddenPhotoActivity, item: FileItem) : this(activity, item, 1)

    constructor(item: FileItem, activity: HiddenPhotoActivity) : this(activity, item, 0)

    override fun invoke() {
        when (this.mode) {
            // The "ext" extra is passed only when the key is present. It must hold a String, or
            // the cast throws.
            0 -> FileOperations.openFile(this.activity.getApplicationContext(), this.item.path, if (this.item.extras != null && this.item.extras!!.containsKey("ext")) this.item.extras!!["ext"] as String else null)
            else -> {
                val path = this.item.path
                val f1 = File(path)
                val source = io.reactivex.rxjava3.internal.operators.observable.new__2(
                        ConfigSyncStep(f1, path, this.activity, 3),
                        0
                )
                // Both schedulers are required. A missing one throws NullPointerException before
                // anything is subscribed.
                val mainScheduler = SchedulerProvider.scheduler ?: throw NullPointerException("scheduler == null")
                val ioScheduler = SchedulerSuppliers.scheduler
                Objects.requireNonNull(ioScheduler, "scheduler is null")
                // Results are delivered on the main scheduler while the work is subscribed on the io scheduler
                io.reactivex.rxjava3.internal.operators.observable.break__2(source.toBufferedObservable(mainScheduler), ioScheduler)
                        .subscribe(ExportCallback(this.activity, 0))
            }
        }
    }
}
