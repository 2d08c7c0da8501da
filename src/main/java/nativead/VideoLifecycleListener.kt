package nativead

import com.google.android.gms.ads.VideoController

/**
 * Video events of the guide's native ad; none is acted on.
 */
class VideoLifecycleListener : VideoController.VideoLifecycleCallbacks()
