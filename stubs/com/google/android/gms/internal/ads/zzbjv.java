// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public final class zzbjv {
    public static final zzbjv zzo_2 = new zzbjv();

    public void zzc(String id, Object handler) {
    }
}
