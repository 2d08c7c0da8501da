package guidesupport

import ads.nativead.NativeAdSession
import ads.nativead.NativeAdSlot

/**
 * Native ads of the first-run guide: sessions bound to the guide pages by position, and slots that
 * the splash fills for the full-page ad pages. The splash empties both before a new guide.
 */
object ActivityBinding {
    val sessions = ArrayList<NativeAdSession>()
    val slots = ArrayList<NativeAdSlot>()

    /** The full-page ad slots, in the order the guide inserts them. */
    val nativeAds: List<NativeAdSlot>
        get() = slots

    /** The ad session for a guide page, or null when that page has none. */
    fun nativeAdAt(position: Int): NativeAdSession? = sessions.getOrNull(position)
}
