// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzcpu {
    public ErrorMapper zzc() {
        return new ErrorMapper();
    }

    public Listener zze() {
        return new Listener();
    }

    public static class ErrorMapper {
        public zze zza(Throwable error) {
            return new zze();
        }
    }

    public static class Listener {
        public void zzdD(zze error) {
        }
    }
}
