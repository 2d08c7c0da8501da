/*
 * Per-item cleanup callback: it refreshes the activity summary, then adds one to a shared counter
 * and the item's total size to a shared byte sum held in caller-owned refs.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlin.jvm.internal.Ref

/**
 * Updates summary after cleanup.
 */
class ObsaVioCounter(
    private val activity: ObsaVioActivity,
    private val counter: Ref.IntRef,
    private val totalSize: Ref.LongRef
) : (CleanObject, CleanObjectGroup) -> Unit {
    override fun invoke(item: CleanObject, group: CleanObjectGroup) {
        activity.updateSummary()
        counter.element++
        totalSize.element += item.fileInfo.totalSize
    }
}
