// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzdgi {
    void zzb(boolean flag, Context context, zzcwg callback) throws zzdgh;

    zzfbu zza_5();
}
