// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.ads.internal.client;

public final class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    public static zzbd zzc() {
        return INSTANCE;
    }

    // A flag of zzbcv answers its own default value
    public Object zzb(Object flag) {
        return flag;
    }
}
