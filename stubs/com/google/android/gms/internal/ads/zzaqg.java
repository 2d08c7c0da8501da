// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public final class zzaqg {
    public static boolean zzb = false;

    public static void zza(String format, Object... args) {
    }

    public static void zzb(String format, Object... args) {
    }

    public static void zzd(String format, Object... args) {
    }
}
