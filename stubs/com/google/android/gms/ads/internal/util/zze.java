// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.ads.internal.util;

public final class zze {
    public static void zza(String message) {
    }

    public static void zzb(String message, Throwable error) {
    }
}
