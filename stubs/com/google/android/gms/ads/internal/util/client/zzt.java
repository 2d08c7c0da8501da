// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.ads.internal.util.client;

public enum zzt {
    SUCCESS
}
