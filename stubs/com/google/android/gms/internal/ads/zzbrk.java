// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

public class zzbrk {
    public boolean zzr(IObjectWrapper context) {
        return false;
    }

    public boolean zzs(IObjectWrapper context) {
        return false;
    }

    public boolean zzt(IObjectWrapper context) {
        return false;
    }
}
