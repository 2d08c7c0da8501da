/*
 * Adapts one two-argument lambda to several cleanup screens, with kind choosing the screen and the
 * meaning of both arguments. Each branch casts target and the arguments to the types its screen
 * expects, so a mismatched kind and target throws ClassCastException. The filter branches store
 * the chosen options on the screen and either restart its scan with fresh counters or stop the
 * running scan first; the junk branches only refresh selection state. Every branch returns Unit.
 */
package app.widget

import android.view.View
import android.widget.RemoteViews
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import app.cleaner.AppJunkGroup
import app.cleaner.AppJunkItem
import app.cleanup.BigFileCallbacks
import app.cleanup.BlurPhotoCallbacks
import app.cleanup.DoFilterReference
import app.cleanup.PhotoExifAction
import app.binding.NoDataViewBinding
import app.junk.OnUpdateJunkGroup
import org.greenrobot.eventbus.EventBus
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity
import com.quarinor.organizer.ui.widget.filegroup.FileGroupView

class ActivityResultCallback(
    private val target: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val appCount = p1 as Int
                val summary = p2 as Int
                target as RemoteViews
                // Only the second argument is shown; for p2 = 12 the text becomes "12 apps".
                target.setTextViewText(R.id.tv_apps, "$summary apps")
                Unit
            }

            1 -> {
                val allowAll = p1 as Int
                val furniture = p2 as List<*>
                target as BigFileActivity
                // The list is cast, not copied, so later changes made through the caller's
                // reference also appear in ageRanges.
                target.minSizeMb = allowAll
                target.ageRanges = furniture as MutableList<Int>
                val type = target.scanTask
                // With no scan running, the empty view is hidden, counters are zeroed and the file
                // group reloads; otherwise the running scan is stopped with a callback of kind 1.
                if (type == null || !type.isRunning()) {
                    val template = target.binding
                    template.noDataView.root.visibility = View.INVISIBLE
                    target.showLoading()
                    target.selectedCount = 0
                    target.totalCount = 0
                    target.selectedSize = 0L
                    val subdirectory = target.binding.fileGroup
                    subdirectory.clearAndLoad(BigFileCallbacks(target, 2), DoFilterReference(target, 0))
                } else {
                    target.showLoading()
                    // The !! relies on the check above, since this branch is reached only when
                    // scanTask was non-null and running.
                    target.scanTask!!.stop(BigFileCallbacks(target, 1))
                }
                Unit
            }

            2 -> {
                val addWithdraw = p1 as Int
                val tollsTired = p2 as List<*>
                target as BlurPhotoActivity
                target.defaultThreshold = addWithdraw
                target.selectedAgeGroups = tollsTired as MutableList<Int>
                val treeMap = target.scanner
                // Same flow as kind 1 for BlurPhotoActivity: p1 becomes defaultThreshold, p2 the
                // selected age groups, and the image group is reloaded or the scanner stopped.
                if (treeMap == null || !treeMap.isRunning()) {
                    val style = target.binding
                    style.noDataView.root.visibility = View.INVISIBLE
                    target.showLoading()
                    target.selectedCount = 0
                    target.totalCount = 0
                    target.selectedSize = 0L
                    val kind = target.binding.imageGroup
                    kind.clearAndLoad(BlurPhotoCallbacks(target, 2), DoFilterReference(target, 1))
                } else {
                    target.showLoading()
                    target.scanner!!.stop(BlurPhotoCallbacks(target, 1))
                }
                Unit
            }

            3 -> {
                // Here the first argument is a Boolean that sets includeAllPhotos instead of a
                // number.
                val discountSelection = p1 as Boolean
                val source = p2 as List<*>
                target as PhotoExifActivity
                target.includeAllPhotos = discountSelection
                target.allowedAgeBuckets = source as MutableList<Int>
                val config = target.scanTask
                if (config == null || !config.isRunning()) {
                    val input = target.binding
                    ((input.noDataView as NoDataViewBinding).root as ConstraintLayout).visibility = View.INVISIBLE
                    target.showLoading()
                    target.selectedCount = 0
                    // This screen also tracks previousSelectedCount, so it is zeroed along with
                    // the other counters.
                    target.previousSelectedCount = 0
                    target.selectedSizeBytes = 0L
                    val str2 = target.binding.imageGroup as FileGroupView
                    str2.clearAndLoad(PhotoExifAction(target, 1), DoFilterReference(target, 6))
                } else {
                    target.showLoading()
                    target.scanTask!!.stop(PhotoExifAction(target, 0))
                }
                Unit
            }

            4 -> {
                // Kind 4 expects an AppJunkGroup and a Boolean and refreshes AppCleanerActivity's
                // clean button.
                val label = p1 as AppJunkGroup
                val item = p2 as Boolean
                target as AppCleanerActivity
                target.updateCleanButton()
                Unit
            }

            5 -> {
                val view = p1 as AppJunkItem
                val paint = p2 as Boolean
                target as AppCleanerDetailActivity
                // Updates the size, sets the select-all box to match junkGroup.isAllSelected,
                // posts the group over EventBus for other subscribers and redraws the whole list.
                target.updateSelectedSize()
                (target.binding.selectAllBox as AppCompatCheckBox).isChecked =
                    target.junkGroup.isAllSelected
                val it = target.junkGroup
                EventBus.getDefault().post(OnUpdateJunkGroup(it))
                target.adapter?.notifyDataSetChanged()
                Unit
            }

            else -> {
                // Any kind other than 0 to 5 lands here and must be paired with a
                // DeepCleanerAppActivity target.
                val label = p1 as AppJunkGroup
                val deleted = p2 as Boolean
                target as DeepCleanerAppActivity
                target.updateCleanButton()
                Unit
            }
        }
    }
}
