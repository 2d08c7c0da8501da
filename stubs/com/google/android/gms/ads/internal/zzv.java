// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.ads.internal;

import android.content.Context;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzv {
    private static final zzv INSTANCE = new zzv();

    public static zzv zzp() {
        return INSTANCE;
    }

    public static Object zzr() {
        return INSTANCE;
    }

    public static Clock zzD() {
        return DefaultClock.getInstance();
    }

    public void zzw(Throwable error, String where) {
    }

    public boolean zzA(Context context) {
        return false;
    }
}
