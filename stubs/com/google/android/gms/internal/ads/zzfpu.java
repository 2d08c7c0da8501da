// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzfpu {
    public Map<String, Object> zza() {
        return new HashMap<>();
    }

    public Map<String, Object> zzb() {
        return new HashMap<>();
    }

    public Map<String, Object> zzc() {
        return new HashMap<>();
    }
}
