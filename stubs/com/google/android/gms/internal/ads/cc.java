// Stand-in for the upload response holder (status code, redirect URL, next-request wait) that
// DispatchListener.send returns; Firebase datatransport internal, kept under the name it is called by.
package com.google.android.gms.internal.ads;

import java.net.URL;

public class cc {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public cc(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
