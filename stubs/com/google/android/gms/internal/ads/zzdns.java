// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public class zzdns {
    public zzebt break__3;
    public Object catch__3;
    public Object try__3;
}
