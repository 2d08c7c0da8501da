// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzgxk {
    final byte[] bytes;

    private zzgxk(byte[] bytes) {
        this.bytes = bytes;
    }

    public static zzgxk zzv(byte[] source, int offset, int length) {
        return new zzgxk(Arrays.copyOfRange(source, offset, offset + length));
    }
}
