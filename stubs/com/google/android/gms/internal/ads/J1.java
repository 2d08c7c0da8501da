// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public final class J1 {
    public final zzbor zza;
    public final zzbnt zzb;
    public final zzcaf zzc;

    public J1(zzbor call, zzbnt tracker, zzcaf future) {
        zza = call;
        zzb = tracker;
        zzc = future;
    }
}
