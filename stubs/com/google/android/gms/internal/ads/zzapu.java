// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public class zzapu {
    public final Object class__3 = new Object();
    public Object import__3;

    public String zzj() {
        return null;
    }

    public void zzm(String marker) {
    }
}
