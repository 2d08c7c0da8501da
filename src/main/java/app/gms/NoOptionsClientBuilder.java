/*
 * Client builder that makes a zah client from the context, looper, settings and both callbacks.
 */
package app.gms;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.service.zah;

public final class NoOptionsClientBuilder extends Api.AbstractClientBuilder {
  
  public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
    	Object options, GoogleApiClient.ConnectionCallbacks callbacks,
			GoogleApiClient.OnConnectionFailedListener listener) {
    // The options argument is not passed on, so any value given for it, including null, has no
    // effect on the client.
    return new zah( context, looper, settings, callbacks, listener );
  }
  
}
