/*
 * Dispatches one Consumer callback to one of three behaviours chosen by kind. Kinds 0 and 1 show a
 * payment-failure toast on a RemoveAdsActivity or GuidePayFragment target. Any other kind fills a
 * guide dialog's message with the device's memory-usage percentage for a MyHomeFragment target.
 * The target's runtime type must match kind, because each branch casts it directly and a mismatch
 * throws ClassCastException.
 */
package app.splash

import android.app.ActivityManager
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.qw.curtain.lib.GuideDialogFragment
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.RemoveAdsActivity
import com.quarinor.organizer.ui.guide.GuidePayFragment
import com.quarinor.organizer.ui.main.MyHomeFragment
import java.util.Locale
import java.util.function.Consumer

class ActionConsumer(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(it: Any?) {
        when (kind) {
            0 -> {
                // The argument is only cast to String and not otherwise used, so a non-String
                // value throws here before any toast is shown.
                it as String
                val activity = target as RemoveAdsActivity
                // Skips the toast once the activity is finishing, so nothing is shown on a closing
                // screen.
                if (!activity.isFinishing) {
                    Toast.makeText(activity, activity.getString(R.string.toast_pay_failure), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                it as String
                val fragment = target as GuidePayFragment
                // The null-activity check comes first so that requireActivity, which throws when
                // the fragment has no activity, is reached only when an activity exists.
                if (fragment.activity != null && !fragment.isDetached && !fragment.requireActivity().isFinishing) {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.toast_pay_failure), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val dialog = it as GuideDialogFragment
                val fragment = target as MyHomeFragment
                // Any failure, including a missing view or system service, is swallowed and leaves
                // the dialog text unchanged.
                try {
                    if (fragment.isAdded && !fragment.requireActivity().isFinishing) {
                        val tv_content_ = dialog.topView.findViewById<TextView>(R.id.tv_guide_message)
                        val activityManager = fragment.requireContext().getSystemService(
                            Context.ACTIVITY_SERVICE
                        ) as ActivityManager
                        val memoryInfo = ActivityManager.MemoryInfo()
                        activityManager.getMemoryInfo(memoryInfo)
                        val mem_all = memoryInfo.totalMem
                        val mem_free = memoryInfo.availMem
                        // Used percentage is 100 minus the free share, in truncating Long
                        // arithmetic: 3 GB free of 8 GB gives 300 / 8 = 37, so the result is 63.
                        val mem_used = 100 - mem_free * 100 / mem_all
                        val result = String.format(
                                Locale.ENGLISH,
                                fragment.getString(R.string.tip_welcome_message),
                                "$mem_used%")
                        tv_content_.text = result
                    }
                } catch (ignored: Throwable) {
                }
            }
        }
    }
}
