// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.client.zzv;

public class zzcmn {
    public static boolean zzj(String url) {
        return false;
    }

    public void zzi(String url, zzfjr pinger, Object client, zzv config) {
    }
}
