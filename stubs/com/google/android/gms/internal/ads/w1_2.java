// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): only the
// members app.bridge.Dispatcher calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zza;
import java.util.Map;

public final class w1_2 {
    public w1_2(boolean open, zza builder, Map<?, ?> payload, Map<?, ?> params) {
    }
}
