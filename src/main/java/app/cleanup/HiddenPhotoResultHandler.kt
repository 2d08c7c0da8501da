/*
 * Handles three callbacks in one function object chosen by action: 0 opens an export popup for a
 * file, 1 stores new age filters and reloads the list, and any other value reports whether a file
 * passes those filters. Because the result type is Any, cases 0 and 1 return Unit and the filter
 * case returns the value of activity.matchesAgeFilter. The value argument is cast without checks,
 * so a wrong type for the action throws ClassCastException.
 */
package app.cleanup

import app.adapter3.FileItem
import app.clean2.JunkUtils
import com.lxj.xpopup.XPopup
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.dialog.FileExportPopup

class HiddenPhotoResultHandler(
    private val activity: HiddenPhotoActivity,
    private val action: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (action) {
            0 -> {
                val fileItem = value as FileItem
                val defaultMode = HiddenPhotoActivity.DEFAULT_MODE
                // The popup is skipped once the activity is finishing.
                if (!activity.isFinishing) {
                    XPopup.Builder(activity)
                        .asCustom(
                            FileExportPopup(
                                activity,
                                fileItem,
                                JunkUtils.imageExtensions,
                                HiddenPhotoScanAction(fileItem, activity),
                                HiddenPhotoScanAction(activity, fileItem)
                            )
                        )
                        .show()
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val filters = value as MutableList<Int>
                val defaultMode = HiddenPhotoActivity.DEFAULT_MODE
                activity.ageFilters = filters
                // A threaded scanner takes over the reload and the method returns early. Otherwise
                // the list is cleared and reloaded below.
                activity.scanner?.apply {
                    if (useThread) {
                        this@HiddenPhotoResultHandler.activity.showLoading()
                        runAction(HiddenPhotoAction(this@HiddenPhotoResultHandler.activity, 0))
                        return Unit
                    }
                }

                // 4 is View.INVISIBLE, so the no-data view hides but keeps its space.
                activity.binding.noDataView.root.setVisibility(4)
                activity.showLoading()
                // Selection totals are reset because the reload rebuilds the list from scratch.
                activity.selectedCount = 0
                activity.lastSelectedCount = 0
                activity.selectedSize = 0L
                activity.binding.imageGroup.clearAndLoad(
                    HiddenPhotoAction(activity, 1),
                    DoFilterReference(activity, 3)
                )
                return Unit
            }
            else -> {
                val fileItem = value as FileItem
                val defaultMode = HiddenPhotoActivity.DEFAULT_MODE
                return activity.matchesAgeFilter(fileItem)
            }
        }
    }
}
