// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfhn {
    public void zza(zzfhc event) {
    }

    public void zzc(zze error) {
    }

    public void zze(String value) {
    }

    public void zzg(String value) {
    }

    public void zzh() {
    }
}
