// Stand-in for the Google Mobile Ads SDK's internal OM ad session, under the name the app's
// ActivityCallback uses for finishing it.
package com.google.android.gms.internal.ads;

public class zzflb {
    /** Finishes the session. */
    public void zzc() {
    }
}
