// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzbmr {
    void zzd(String name, Map<String, ?> payload);
}
