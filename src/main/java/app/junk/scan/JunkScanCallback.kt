/*
 * Drives a JunkScanActivity through its scan, with the branch chosen by kind. Kind 0 handles a
 * dialog for missing file access by showing a toast and closing the screen. Kind 1 receives each
 * finished JunkGroup and recomputes the totals. Once a type 2 group arrives, it either builds the
 * result list or goes straight to cleaning. Any other kind passes the current scan type string to
 * scanningView.
 */
package app.junk.scan

import android.app.Dialog
import android.view.View
import app.animation2.ExpandableItemAnimator
import app.clean.JunkCleaner
import app.clean2.AppInfoHelper
import app.clean2.formatSizeParts
import app.clean2.pushRightTransition
import app.junk.model.JunkGroup
import app.notification.DispatchRunnable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.baseclean.JunkCleaningActivity
import com.quarinor.organizer.ui.baseclean.junkclean.JunkScanActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JunkScanCallback(
    val activity: JunkScanActivity,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            value as Dialog
            ToastUtils.showShort(R.string.Lack_of_manage_all_files_permission)
            activity.finish()
            activity.pushRightTransition()
            Unit
        }
        1 -> {
            value as JunkGroup
            activity.junkGroups.add(value as JunkGroup)
            // The totals are rebuilt from every stored group rather than incremented. For example,
            // groups of 300 and 700 bytes give totalSize 1000, whatever order they arrived in.
            synchronized(
                activity,
                {
                    activity.totalSize = 0L
                    val iterator = activity.junkGroups.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        next as JunkGroup
                        activity.totalSize += next.totalSize
                    }
                    activity.selectedSize = 0L
                    val selectedIterator = activity.junkGroups.iterator()
                    while (selectedIterator.hasNext()) {
                        val next = selectedIterator.next()
                        next as JunkGroup
                        activity.selectedSize += next.selectedSize
                    }
                    return@synchronized Unit
                }
            )
            val type = (value as JunkGroup).type
            // Index 0 holds the number and index 1 holds the unit, and they go to separate text
            // views.
            val formatSizeParts = formatSizeParts(activity.totalSize)
            activity.binding.junkSize.text = formatSizeParts[0] as CharSequence?
            activity.binding.sizeUnit.text = formatSizeParts[1] as CharSequence?
            activity.runOnUiThread(
                DispatchRunnable(
                    activity,
                    11
                )
            )
            // Only a type 2 group ends the scan. Groups of other types update the totals and
            // return.
            if (type == 2) {
                // If anything is selected, the results are shown after a one-second pause. If
                // nothing is selected, the result screen is skipped.
                if (activity.selectedSize > 0) {
                    activity.coroutineScope.launch {
                        delay(1000)
                        activity.binding.scanningView.visibility = View.GONE
                        activity.binding.junkResultRoot.visibility = View.VISIBLE
                        val junkGroups = activity.junkGroups
                        // keep only groups that actually contain junk
                        val dst = junkGroups.filter { it.totalSize > 0 }
                        // The list is cleared and refilled in place, so activity.junkGroups and
                        // the adapter share the same filtered list object.
                        junkGroups.clear()
                        junkGroups.addAll(dst)
                        val refreshListener = JunkRefreshListener(activity, 0)
                        activity.adapter = JunkGroupAdapter(
                            activity,
                            junkGroups,
                            refreshListener,
                            JunkRefreshListener(activity, 1)
                        )
                        activity.binding.sizeDesc.text =
                            "${activity.getString(R.string.app_name)} ${
                                activity.getString(R.string.not_delete_private)
                            }"
                        val recyclerView = activity.binding.expandableRecyclerView
                        recyclerView.adapter = activity.adapter
                        recyclerView.itemAnimator = ExpandableItemAnimator(recyclerView)
                        recyclerView.layoutManager = MyLinearLayoutManager(recyclerView.context)
                        // The Android data button appears only while that access is missing.
                        // Otherwise it is hidden.
                        if (!AppInfoHelper.hasAndroidDataAccess(activity)) {
                            activity.binding.btnAndroidData.visibility = View.VISIBLE
                            activity.binding.btnAndroidData.setOnClickListener(
                                JunkScanClickListener(
                                    activity,
                                    0
                                )
                            )
                        } else {
                            activity.binding.btnAndroidData.visibility = View.GONE
                        }
                        activity.binding.scanningView.visibility = View.GONE
                        activity.binding.junkResultRoot.visibility = View.VISIBLE
                        activity.binding.btnClean.setOnClickListener(
                            JunkScanClickListener(
                                activity,
                                1
                            )
                        )
                    }
                } else {
                    // The scan time is saved before the activity switches to cleaning.
                    JunkCleaner.saveLastScanTime()
                    ActivityUtils.startActivity(JunkCleaningActivity::class.java)
                    ActivityUtils.finishActivity(activity)
                }
            }
            Unit
        }
        else -> {
            value as String
            activity.binding.scanningView.setCurScanType(value)
            Unit
        }
    }
}
