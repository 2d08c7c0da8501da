// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzc;

public interface zzcgl {
    void zzaJ(zzc overlay, boolean open, boolean click, String extra);

    void zzaL(boolean a, int b, boolean open);

    void zzaM(boolean a, int b, String html, String baseUrl, boolean open);

    void zzaN(boolean a, int b, String url, boolean open, boolean lockScreen);
}
