// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public class zzbor {
    public Converter for__3;
    public String try__3;

    public interface Converter {
        Object zzb_3(Object args) throws Exception;
    }
}
