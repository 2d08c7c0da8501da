/*
 * Passes the activity's destroyed flag and an ObsaVioCounter over the shared counter and
 * totalFreed refs to the adapter's removeChecked, then runs ObsaVioResultUpdater with the same
 * refs on the main thread.
 */
package app.clean

import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun ObsaVioActivity.runObsaVioFlow(counter: Ref.IntRef, totalFreed: Ref.LongRef){
    this.adapter.removeChecked(destroyed, ObsaVioCounter(this, counter, totalFreed))
    withContext(Dispatchers.Main) { ObsaVioResultUpdater(this@runObsaVioFlow, counter, totalFreed)() }
}
