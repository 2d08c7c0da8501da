// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.client.zzv;

public class zzfjr {
    public zzfhq else__3 = new zzfhq();
    public Payload try__3 = new Payload();

    public void zzd(String url, zzv config, Object a, Object b) {
    }

    public static class Payload {
        public String zzb() {
            return null;
        }
    }
}
