/*
 * Serves the hidden-video screen as a one-argument callback whose role depends on kind. Kind 0
 * takes a new age filter list and reloads. If a scan task exists with useThread set, the work goes
 * to that task through HiddenVideoAction kind 0. Otherwise the counters are reset and clearAndLoad
 * is called with HiddenVideoAction kind 1 as its completion step. Kind 1 acts as a per-item
 * predicate using matchesAgeFilter, and other kinds offer open and export actions in a
 * FileExportPopup.
 */
package app.cleanup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter3.FileItem
import app.clean2.JunkUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.FileExportPopup

internal class HiddenVideoCallback(private val activity: HiddenVideoActivity, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The filters are stored before either reload path runs, so both paths see the new
                // list.
                activity.ageFilters = (value as MutableList<Int>)
                if (activity.scanTask != null) {
                    if (activity.scanTask!!.useThread) {
                        activity.showLoading()
                        activity.scanTask!!.runAction(HiddenVideoAction(activity, 0))
                        return Unit
                    }
                }
                (activity.binding.noDataView.root as ConstraintLayout).visibility = View.INVISIBLE
                activity.showLoading()
                // The counters restart at zero for the new load. HiddenVideoAction kind 1 later
                // shows the empty view when totalCount is still zero.
                activity.selectedCount = 0
                activity.totalCount = 0
                activity.selectedSize = 0L
                activity.binding.imageGroup.clearAndLoad(
                    HiddenVideoAction(activity, 1),
                    DoFilterReference(activity, 4)
                )
                return Unit
            }

            1 -> {
                val videoInfo = value as FileItem
                return activity.matchesAgeFilter(videoInfo)
            }

            else -> {
                val binder = value as FileItem
                // No popup is shown once the activity is finishing, because it would attach to a
                // window that is going away.
                if (!activity.isFinishing) {
                    val popupInfo = PopupInfo()
                    val view: BasePopupView = FileExportPopup(
                        activity,
                        binder,
                        JunkUtils.videoExtensions,
                        FileExportAction(binder, activity),
                        FileExportAction(activity, binder)
                    )
                    view.popupInfo = popupInfo
                    view.show()
                }
                return Unit
            }
        }
    }
}
