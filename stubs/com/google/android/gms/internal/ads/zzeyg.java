// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzeyg {
    public boolean final__3;
    public zzfhq break__3 = new zzfhq();
    public zze super__2;
    public Sink this__2 = new Sink();
    public Source catch__3 = new Source();

    public void zzq() {
    }

    public void if__4() {
    }

    public static class Sink {
        public void zzd(Object event) {
        }
    }

    public static class Source {
        public Object zzc() {
            return null;
        }
    }
}
