// Stand-in for play-services-appset's internal client builder (not in the build), which the app's
// zzp names for its Api. It builds no client (the base builder's default answers).
package appsetsupport;

import com.google.android.gms.common.api.Api;

public class ConfigCache extends Api.AbstractClientBuilder {
}
