// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface zzfoa {
    String zza(Context context, String a, String b, View view, Activity activity);

    String zzb(Context context, String a, View view, Activity activity);

    String zzc(Context context, String a);

    void zzd(String a, MotionEvent event) throws zzfps;
}
