// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

public class zzdgh extends Exception {
    public zzdgh(String message) {
        super(message);
    }

    public zzdgh(Throwable cause) {
        super(cause);
    }
}
