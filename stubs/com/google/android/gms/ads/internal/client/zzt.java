// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.ads.internal.client;

public final class zzt {
    public final int zza;
    public final int zzb;
    public final String zzc;
    public final long zzd;

    public zzt(int type, int precision, String currency, long value) {
        zza = type;
        zzb = precision;
        zzc = currency;
        zzd = value;
    }
}
