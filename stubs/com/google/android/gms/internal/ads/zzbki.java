// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import com.google.android.gms.ads.internal.client.zza;
import java.util.Map;

public class zzbki {
    public zzebt case__3;
    public Object goto__3;

    public static boolean zzf(Map<String, Object> params) {
        return false;
    }

    public static int zzb(Map<String, Object> params) {
        return -1;
    }

    public static Uri if__4(Context context, Object a, Uri uri, Object b, Object c, Object d) {
        return uri;
    }

    public static Uri for__3(Uri uri) {
        return uri;
    }

    public void case__3(boolean flag) {
    }

    public void goto__3(int code) {
    }

    public boolean else__3(zza builder, Context context, String url, String extra) {
        return false;
    }

    public void try__3(zza builder, Map<String, Object> params, boolean a, String extra, boolean b, boolean c) {
    }
}
