/*
 * Builds the location client that the Play services Api machinery connects under the
 * locationServices service name, passing the caller's ClientSettings through unchanged.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

public final class LocationServicesClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object o, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // The cast only asserts that this Api takes no options; the value is not used further.
        Api.ApiOptions.NoOptions no = (Api.ApiOptions.NoOptions) o;
        return new zzaz(context, looper, callbacks, listener, "locationServices", settings);
    }
}
