// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdw {
    public static boolean zzg(Context context) {
        return false;
    }
}
