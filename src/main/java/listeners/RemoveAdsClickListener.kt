package listeners

import android.view.View
import app.billing.events.BillingManager
import app.splash.ActionConsumer
import com.quarinor.organizer.ui.RemoveAdsActivity

/**
 * Clicks of the remove-ads screen: kind 0 the toolbar's back arrow, kind 1 the purchase button,
 * which starts the purchase once billing is ready (failures come back as a toast).
 */
class RemoveAdsClickListener(private val activity: RemoveAdsActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            else -> BillingManager.runWhenReady(activity, ActionConsumer(activity, 0))
        }
    }
}
