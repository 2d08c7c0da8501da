// Stand-in for the Google Mobile Ads SDK's internal OM logger, under the name the app's
// ActivityCallback uses for an error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzfmu {
    public static void zza(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
