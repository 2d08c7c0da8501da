/*
 * Scans photos on a background thread, lists the eligible ones in a grouped view and deletes the
 * ones the user selects. onCreate builds the binding, wires the listeners and then calls
 * updateHeader, updateViews and startScan, in that order. startScan resets the selection counters
 * and starts a MediaScanner thread, handing it callbacks that hold this activity. updateViews and
 * updateHeader read scanTask and the selection counters to choose the button text, colours, icons
 * and progress line. A result with request code 2222 and RESULT_OK starts the delete coroutine,
 * and onDestroy stops any scanner that was started.
 */
package com.quarinor.organizer.ui.activity.cleanup

import app.clean2.AppUtils2
import helper.TextColorHelper
import app.binding.NoDataViewBinding
import app.firebase.DispatchListener
import ads.interstitial.ActionCallback
import U3.PhotoExifBinding
import app.cleanup.ActivityPhotoCallback
import app.cleanup.ActivityProgressCallback
import app.cleanup.deleteSelectedCoroutine2
import app.cleanup.FileGroupViewHolderRef
import app.cleanup.MediaScanTask
import app.cleanup.MediaScanner
import app.cleanup.PhotoExifAction
import app.cleanup.PhotoExifCallback
import app.cleanup.PhotoExifClickListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView
import coroutines.CoroutineLauncher
import org.joda.time.Duration
import app.adapter3.FileItem
import androidx.exifinterface.media.ExifInterface
import app.clean2.formatSize
import java.io.File

class PhotoExifActivity : CallbackAdBaseActivity() {
    
    companion object {
        const val MODE_NONE = 0
    }

    lateinit var binding: PhotoExifBinding

    /**
     * Stays null until startScan runs, so views drawn before the first scan see no task.
     */
    var scanTask: MediaScanner? = null
    /**
     * updateHeader compares this with selectedCount: when the two are equal and nonzero, the
     * toolbar shows the selected icon.
     */
    var previousSelectedCount: Int = 0
    var selectedCount : Int = 0
    var selectedSizeBytes: Long = 0

    /**
     * Each index from 0 to 3 enables one age window in isEligibleImage; with all four present, a
     * photo of any age passes.
     */
    var allowedAgeBuckets: MutableList<Int> = mutableListOf(0,1,2,3)
    var includeAllPhotos: Boolean = false

    /**
     * Returns false when no enabled age window matches. If includeAllPhotos is set, the age check
     * alone decides. Otherwise the item needs an ExifInterface under "exif" in its extras, a
     * SceneType that is not "1" or "?", and none of the four capture tags. Items without extras or
     * without an "exif" key are never eligible in that mode.
     */
    fun isEligibleImage(it: FileItem): Boolean {
        // Counts whole days from the file's modified time to now; a modified time in the future
        // gives negative days, which pass the first window when bucket 0 is enabled.
        val days = Duration(it.modified, System.currentTimeMillis()).toStandardDays().days
        // The windows overlap: a 100-day-old photo matches windows 0, 1 and 2, so removing 0 alone
        // does not exclude it. With only bucket 3 enabled, 1096 days passes because it is above
        // 1095.
        val ageOk = (days <= 186 && allowedAgeBuckets.contains(0)) ||
            (days <= 366 && allowedAgeBuckets.contains(1)) ||
            (days <= 1098 && allowedAgeBuckets.contains(2)) ||
            (days > 1095 && allowedAgeBuckets.contains(3))
        var isEligible = false
        if (includeAllPhotos) {
            isEligible = ageOk
        } else if (ageOk) {
            val extras = it.extras
            if (extras != null && extras.containsKey("exif")) {
                // Throws ClassCastException if the "exif" entry holds anything other than
                // ExifInterface.
                val exif = extras["exif"] as ExifInterface
                val sceneType = exif.getAttribute("SceneType")
                if (sceneType != null) {
                    // The value is trimmed so that padded values such as " 1" are caught as well.
                    val st = exif.getAttribute("SceneType")!!.trim()
                    if (st == "1" || st == "?") {
                        return isEligible
                    }
                }
                // Only photos without any camera capture tags qualify
                if (exif.getAttribute("SceneCaptureType") == null &&
                    exif.getAttribute("FileSource") == null &&
                    exif.getAttribute("DateTimeOriginal") == null &&
                    exif.getAttribute("DateTimeDigitized") == null
                ) {
                    isEligible = true
                }
            }
        }
        return isEligible
    }

    override fun getTitleBarView(): View {
        return binding.toolbar as Toolbar
    }

    /**
     * The counters and the group are reset before the new scanner is built, so counts from an
     * earlier scan do not carry over.
     */
    fun startScan() {
        ((binding.noDataView as NoDataViewBinding).root as ConstraintLayout).visibility = View.INVISIBLE
        // At this point scanTask still holds the previous scanner, or null on the first call.
        updateViews()

        selectedCount = 0
        previousSelectedCount = 0
        selectedSizeBytes = 0
        (binding.imageGroup as FileGroupView).clearAll()
        
        val scanner = MediaScanner(1)
        scanner.running = true
        scanTask = scanner
        val itemCallback = ActivityPhotoCallback(this@PhotoExifActivity, 2)
        val taskCallback = PhotoExifAction(this@PhotoExifActivity, 2)
        // The thread is created and started while holding the scanner's lock, with running already
        // set to true.
        synchronized(scanner) {
            scanner.running = true
            scanner.thread = Thread(MediaScanTask(scanner, this@PhotoExifActivity, itemCallback, taskCallback, 1))
            scanner.thread!!.start()
        }
    }

    /**
     * Picks one of three states. While scanning, gray text shows the number of items found so far.
     * When idle with nothing selected, it shows gray "no selection" text. Otherwise,
     * primary-coloured text shows the formatted total size and the selected count.
     */
    fun updateViews() {
        (binding.pbLoading as ProgressBar).visibility = if (scanTask?.isRunning() ?: false) View.VISIBLE else View.INVISIBLE
        (binding.ivStop as ImageView).visibility = if (scanTask?.isRunning() ?: false) View.VISIBLE else View.INVISIBLE
        
        if (scanTask?.isRunning() ?: false) {
            TextColorHelper.setTextColor(
                resources, R.color.colorGray, binding.tvCleanup as TextView)
            (binding.tvCleanup as TextView).text = getString(R.string.args_btn_scanning, (binding.imageGroup as FileGroupView).getAllItemsSize())

        } else if (selectedCount == 0) {
            TextColorHelper.setTextColor(
                resources, R.color.colorGray, binding.tvCleanup as TextView)
            (binding.tvCleanup as TextView).text = getString(R.string.args_btn_cleanup_noselect)

        } else {
            TextColorHelper.setTextColor(
                resources, R.color.colorPrimary, binding.tvCleanup as TextView)
            (binding.tvCleanup as TextView).text = getString(
                R.string.args_btn_cleanup, formatSize(selectedSizeBytes), selectedCount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the selection untouched.
        if (requestCode == 2222 && resultCode == Activity.RESULT_OK) {
            CoroutineLauncher.launch(coroutineScope, null, { deleteSelectedCoroutine2(this@PhotoExifActivity) }, 3)
        }
    }

    /**
     * Looks up each required child in a fixed order. id is updated before every lookup, so the
     * exception at the end names the first view that was missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_cleanup_photo_exif, null, false)
        var id = R.id.adContainer
        val adContainer = AppUtils2.findChildViewById(id, view) as FrameLayout?
        if (adContainer != null) {
            id = R.id.image_group
            val imageGroup = AppUtils2.findChildViewById(id, view) as FileGroupView?
            if (imageGroup != null) {
                id = R.id.iv_stop
                val ivStop = AppUtils2.findChildViewById(id, view) as ImageView?
                if (ivStop != null) {
                    id = R.id.no_data_view
                    val noDataView = AppUtils2.findChildViewById(id, view)
                    if (noDataView != null) {
                        val noDataBinding = NoDataViewBinding.bind(noDataView)
                        id = R.id.pb_loading
                        val pbLoading = AppUtils2.findChildViewById(id, view) as ProgressBar?
                        if (pbLoading != null) {
                            id = R.id.toolbar
                            val toolbar = AppUtils2.findChildViewById(id, view) as Toolbar?
                            if (toolbar != null) {
                                id = R.id.tv_cleanup
                                val tvCleanup = AppUtils2.findChildViewById(id, view) as TextView?
                                if (tvCleanup != null) {
                                    id = R.id.tv_progress
                                    val tvProgress = AppUtils2.findChildViewById(id, view) as TextView?
                                    if (tvProgress != null) {
                                        id = R.id.tv_warning
                                        // tv_warning must exist, but it is not stored in the
                                        // binding.
                                        if ((AppUtils2.findChildViewById(id, view) as TextView?) != null) {
                                            val root = view as ConstraintLayout
                                            binding = PhotoExifBinding(root, adContainer, imageGroup, ivStop,
                                                noDataBinding, pbLoading, toolbar, tvCleanup, tvProgress)
                                            // The content view is set before ImmersionBar styles
                                            // the window. The navigation button, cleanup text and
                                            // stop icon each get a PhotoExifClickListener told
                                            // apart by its integer code, and the filter menu is
                                            // inflated before its click dispatcher is attached.
                                            setContentView(root)

                                            ImmersionBar.with(this)
                                                .fitsSystemWindows(true)
                                                .statusBarColor(R.color.white)
                                                .navigationBarColor(R.color.black)
                                                .init()

                                            (binding.toolbar as Toolbar).setNavigationOnClickListener(PhotoExifClickListener(this, 0))
            
                                            (binding.tvCleanup as TextView).setOnClickListener(PhotoExifClickListener(this, 1))
                                            (binding.ivStop as ImageView).setOnClickListener(PhotoExifClickListener(this, 2))
        
                                            (binding.toolbar as Toolbar).inflateMenu(R.menu.menu_image_group_filter)
                                            (binding.toolbar as Toolbar).setOnMenuItemClickListener(DispatchListener(this, 14))
            
                                            // The group view gets a progress callback, a
                                            // view-holder reference and two PhotoExifCallback
                                            // instances told apart by codes 1 and 0.
                                            FileGroupView.configureView(binding.imageGroup as FileGroupView,
                                                ActivityProgressCallback(this, 7),
                                                FileGroupViewHolderRef,
                                                PhotoExifCallback(this, 1),
                                                PhotoExifCallback(this, 0)
                                            )

                                            // The header and views are drawn once while scanTask
                                            // is still null, and then the scan starts.
                                            updateHeader()
                                            updateViews()
                                            startScan()
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing if no scan was ever started.
        scanTask?.stop(ActionCallback(19))
    }

    fun updateHeader() {
        // For example, with 5 selected and previousSelectedCount 5, the selected icon shows; with
        // 0 and 0, the unselected icon shows.
        if (selectedCount == previousSelectedCount && selectedCount != 0) {
            (binding.toolbar as Toolbar).menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_selected)
        } else {
            (binding.toolbar as Toolbar).menu.findItem(R.id.item_selected).setIcon(R.drawable.ic_un_selected)
        }

        // A null scanTask does not equal false, so before the first scan this takes the scanning
        // branch.
        if (scanTask?.isRunning() == false) {
            (binding.tvProgress as TextView).text = getString(R.string.args_images_scanning_done, (binding.imageGroup as FileGroupView).getAllItemsSize())
        } else {
            // When the group is empty, the path falls back to "", whose File name is "", so the
            // line shows the count with a blank name.
            val itemViewed = (binding.imageGroup as FileGroupView).getLastItem()?.path ?: ""
            val itemName = File(itemViewed).name
            (binding.tvProgress as TextView).text = getString(R.string.args_images_scanning, (binding.imageGroup as FileGroupView).getAllItemsSize(), itemName)
        }
    }
}
