package app.guide2

import android.view.View
import app.billing.events.BillingManager
import app.splash.ActionConsumer
import com.quarinor.organizer.ui.guide.GuideActivity
import com.quarinor.organizer.ui.guide.GuidePayFragment

/**
 * Clicks of the guide's remove-ads page: mode 0 the close icon (go on with the guide), 1 Continue,
 * which goes on with the free version when its switch is on and otherwise starts the purchase
 * once billing is ready (failures come back as a toast).
 */
class GuidePayClickListener(private val fragment: GuidePayFragment, private val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val activity = fragment.requireActivity() as GuideActivity
        if (mode == 0 || fragment.binding.removeAdsSwitch.isChecked) {
            activity.goToNextPage()
        } else {
            BillingManager.runWhenReady(activity, ActionConsumer(fragment, 1))
        }
    }
}
