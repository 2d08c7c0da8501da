/*
 * Builds the location client that the Play services Api machinery connects under the
 * activity_recognition service name.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

public final class ActivityRecognitionClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object o, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // The cast only requires the options to be NoOptions: a non-null object of another type
        // throws ClassCastException, and the value is not used afterwards.
        Api.ApiOptions.NoOptions no = (Api.ApiOptions.NoOptions) o;
        // The passed ClientSettings are ignored here and default settings are created from the
        // context, unlike the location services builder, which forwards the caller's settings.
        return new zzaz(context, looper, callbacks, listener, "activity_recognition", ClientSettings.createDefault(context));
    }
}
