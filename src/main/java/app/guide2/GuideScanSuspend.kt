package app.guide2

import com.quarinor.organizer.ui.guide.GuideScanPhoneInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reads the device info rows of the guide's scan page one after another. */
class GuideScanSuspend(
    private val fragment: GuideScanPhoneInfoFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadDeviceInfo()
    }
}
