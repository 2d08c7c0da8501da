/*
 * Dispatches three callbacks for OptimizeVideoActivity by caseId. Case 0 stores newly chosen
 * ranges and then either defers to an async scanner or reloads the file group view. Case 1 is the
 * per-item age filter. Any other case opens the optimize popup for an item.
 */
package app.cleanup

import android.view.View
import app.adapter3.FileItem
import com.lxj.xpopup.core.PopupInfo
import ads.interstitial.ActionRunner
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.OptimizeVideoPopup

class OptimizeVideoCallback(private val activity: OptimizeVideoActivity, private val caseId: Int) : (Any?) -> Any {
    override operator fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                val list = p1 as MutableList<Int>;
                activity.selectedRanges = list;
                val scannerCopy = activity.scanner;
                // With an async scanner present, loading shows at once and OptimizeVideoAction(0)
                // is queued through runOnce. Its path through OptimizeVideoRunnable(1) clears the
                // scanner and calls startScan instead of reloading here.
                if (scannerCopy != null && scannerCopy.async) {
                    activity.showLoading()
                    scannerCopy.runOnce(OptimizeVideoAction(activity, 0));
                    return Unit;
                }
                val ab = activity.binding;
                val erb = ab.emptyStateBinding;
                erb.root.visibility = View.INVISIBLE
                activity.showLoading()
                // The reset lets OptimizeVideoAction(1) show the empty state if the value is still
                // 0 once loading ends.
                activity.scanProgress = 0
                val cb = DoFilterReference(activity, 5);
                // OptimizeVideoAction(1) runs when loading ends, and DoFilterReference case 5 is
                // the load's second callback.
                activity.binding.fileGroupView.clearAndLoad(OptimizeVideoAction(activity, 1), cb);
                return Unit;
            }
            1 -> {
                val fileItem = p1 as FileItem;
                return activity.matchesAgeFilter(fileItem);
            }
            else -> {
                val fileItem = p1 as FileItem;
                // A popup is built only while the activity is not finishing, and it receives an
                // ActionRunner(4) for the same item.
                if (!activity.isFinishing()) {
                    val evl = PopupInfo();
                    val opv = OptimizeVideoPopup(activity, fileItem, ActionRunner(4, activity, fileItem));
                    opv.popupInfo = evl;
                    opv.show();
                }
                return Unit;
            }
        }
    }
}
