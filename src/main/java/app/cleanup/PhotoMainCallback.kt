package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter3.FileItem
import ads.interstitial.ActionRunner
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.FileDetailsPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

/**
 * Dispatches on mode. 0 shows the details popup for a FileItem, 1 applies a filter list, and any
 * other value returns the age filter's answer (ms) for the FileItem. An argument of the wrong type throws
 * ClassCastException.
 */
class PhotoMainCallback(
    private val activity: CompressPhotoMainActivity,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                var item = arg as FileItem

                activity.run {
                    // The popup is skipped on a finishing activity, and the callback still returns
                    // Unit.
                    if (!isFinishing) {
                        val popupInfo = PopupInfo()
                        val popupView: BasePopupView = FileDetailsPopup(
                            this@run, item, ActionRunner(3, this@run, item))
                        popupView.popupInfo = popupInfo
                        popupView.show()
                    }
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val filters = arg as List<Int>
                activity.run {
                    // The filters are stored before branching, so both paths see the new list.
                    this.ageRangeFilters = filters.toMutableList()
                    // A running scan is stopped and no reload starts in this branch. Counters
                    // and the empty state are left as they are.
                    if (scanState != null && scanState!!.async) {
                        showLoading()
                        scanState!!.runOnce(CompressPhotoUiUpdater(this, 0))
                    } else {
                        (binding.emptyStateBinding.root as ConstraintLayout).visibility = View.INVISIBLE
                        // Selection totals are reset before loading, so they count from zero under
                        // the new filters.
                        showLoading()
                        selectedCount = 0
                        totalCount = 0
                        selectedSize = 0L
                        binding.fileGroupView.clearAndLoad(CompressPhotoUiUpdater(this, 1), DoFilterReference(this, 2))
                    }
                }
                return Unit
            }
            else -> {
                val itemx = arg as FileItem
                return activity.ms(itemx)
            }
        }
    }

}
