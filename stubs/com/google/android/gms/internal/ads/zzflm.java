// Stand-in for the Google Mobile Ads SDK's internal OM JavaScript session service, under the names
// the app's ActivityCallback uses: its open sessions by ad session id, and starting a session.
// The stand-in measures nothing, so starting a session opens none.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class zzflm {
    /** Open sessions by ad session id. */
    public final HashMap<String, Object> try__3 = new HashMap<>();

    /** Starts the session with this id. */
    public static void if__4(zzflm service, String adSessionId) {
    }
}
