// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;

public final class zzc {
    public zzc(String a, String url, String b, String c, String d, String e, String g, String h, IBinder listener, boolean flag) {
    }

    public zzc(Intent intent, Object listener) {
    }

    public zzc(String a, String url, String b, String c, String d, String e, String g, Object listener) {
    }
}
