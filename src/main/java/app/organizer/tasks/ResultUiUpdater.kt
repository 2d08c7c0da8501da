/*
 * Fills the result screen once its figures are ready. It dismisses loading, adds the result items
 * to the adapter and redraws the list, then writes three counts and three formatSize totals to
 * their text views. Only the element fields of the Ref holders are read.
 */
package app.organizer.tasks

import android.widget.TextView
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import kotlin.jvm.internal.Ref
import app.clean2.formatSize

internal suspend fun ResultUiUpdater(
    activity: PhotoOrganizerResultActivity,
    results: ArrayList<Any>,
    movedCount: Ref.IntRef,
    deletedCount: Ref.IntRef,
    keptCount: Ref.IntRef,
    movedTotal: Ref.LongRef,
    deletedTotal: Ref.LongRef,
    keptTotal: Ref.LongRef
) {
    activity.dismissLoading()
    (activity.adapter.items as ArrayList<Any>).addAll(results)
    activity.adapter.notifyDataSetChanged()
    (activity.binding.movedCountText as TextView).text = movedCount.element.toString()
    (activity.binding.keptCountText as TextView).text = keptCount.element.toString()
    (activity.binding.deletedCountText as TextView).text = deletedCount.element.toString()
    (activity.binding.movedSizeText as TextView).text = formatSize(movedTotal.element)
    (activity.binding.keptSizeText as TextView).text = formatSize(keptTotal.element)
    (activity.binding.deletedSizeText as TextView).text = formatSize(deletedTotal.element)
}
