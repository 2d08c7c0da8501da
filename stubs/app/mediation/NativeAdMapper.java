// Stand-in for the Facebook (Meta Audience Network) mediation adapter's native ad mapper, under the
// name the app's ActivityCallback uses: the AdMob callback it forwards video events to, set once
// the mediated native ad has loaded.
package app.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class NativeAdMapper {
    public MediationNativeAdCallback nativeAdCallback;
}
