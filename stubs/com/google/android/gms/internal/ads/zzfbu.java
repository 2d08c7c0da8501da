// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.client.zzv;

public class zzfbu {
    public boolean zzai;
    public zzv zzax;
    public boolean zzS;
    public Object zzad;
    public int zzY;

    public boolean zzb() {
        return false;
    }
}
