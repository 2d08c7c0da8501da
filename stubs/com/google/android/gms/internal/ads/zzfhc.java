// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzfhc {
    public void zza(zze error) {
    }

    public void zzb(String value) {
    }

    public void zzd(String value) {
    }

    public void zzg(boolean success) {
    }

    public void zzh(Throwable error) {
    }

    public Object zzm() {
        return null;
    }
}
