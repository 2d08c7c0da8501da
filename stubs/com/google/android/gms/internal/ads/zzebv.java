// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public final class zzebv {
    public final long zza;
    public final String zzb;
    public final String zzc;
    public final int zzd;

    public zzebv(long time, String common, String url, int type) {
        zza = time;
        zzb = common;
        zzc = url;
        zzd = type;
    }
}
