/*
 * Click handler for ObsaVioActivity. Index 0 starts a cleaning run, and any other index shows an
 * interstitial ad and then runs ObsaVioBinder with index 2.
 */
package app.clean

import ads.interstitial.InterstitialAdManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ObsaVioClickListener(val activity: ObsaVioActivity, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.index) {
            0 -> {
                this.activity.destroyed.set(false)
                this.activity.showLoading()

                this.activity.cleanController.startCleaning()

                // New counters are made on each click, so totals from an earlier run are never
                // carried over. runObsaVioFlow updates these holders in place.
                val totalProcessed = Ref.IntRef()
                val totalCleanedSize = Ref.LongRef()

                // The flow runs on Dispatchers.IO inside the activity's lifecycle scope, so it is
                // cancelled when that scope ends.
                this.activity.lifecycleScope.launch(Dispatchers.IO, block = { activity.runObsaVioFlow(totalProcessed, totalCleanedSize) })
            }
            else -> {
                InterstitialAdManager.showDefaultAdWithLoading(this.activity, { ObsaVioBinder(activity, 2).invoke() })
            }
        }
    }
}
