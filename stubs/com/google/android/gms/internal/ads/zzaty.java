// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public final class zzaty {
    private final zzgxk payload;

    zzaty(zzgxk payload) {
        this.payload = payload;
    }

    public static zzatx zza() {
        return new zzatx();
    }

    public byte[] zzaV() {
        return payload == null ? new byte[0] : payload.bytes;
    }
}
