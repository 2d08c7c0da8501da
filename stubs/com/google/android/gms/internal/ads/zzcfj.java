// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;

public class zzcfj {
    public void new__3(Map<String, String> params, List<String> keys, String name) {
    }
}
