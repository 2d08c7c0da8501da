// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public final class zzfdm {
    public static void zzb(int code, Throwable error, String where) {
    }
}
