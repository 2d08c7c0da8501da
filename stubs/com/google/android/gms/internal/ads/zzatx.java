// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public final class zzatx {
    private zzgxk payload;

    public zzatx zzc(int version) {
        return this;
    }

    public zzatx zza(zzgxk bytes) {
        payload = bytes;
        return this;
    }

    public Object zzbn() {
        return new zzaty(payload);
    }
}
