// Stand-in for the Google Mobile Ads SDK's internal web-message listener of the OM (Open
// Measurement) JavaScript session service, under the names the app's ActivityCallback uses:
// the session service it serves.
package com.google.android.gms.internal.ads;

public class q5_2 {
    /** The JavaScript session service (a zzflm). */
    public Object this__2;

    public q5_2(Object service) {
        this.this__2 = service;
    }
}
