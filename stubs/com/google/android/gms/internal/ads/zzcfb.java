// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzcfb {
    Context getContext();

    zzfbu zzD();

    zzfbx zzR();

    boolean zzaF();

    Object zzI();

    Object zzF();

    Object zzi();

    Object zzS();

    void zzW(zzfbu config, zzfbx common);

    zzcgt zzN();
}
