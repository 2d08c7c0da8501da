/*
 * Client builder that makes a zap client, passing the options on as TelemetryLoggingOptions with
 * the context, looper, settings and both callbacks.
 */
package app.gms;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {

	public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
    	Object options, ConnectionCallbacks callbacks,
    	OnConnectionFailedListener listener) {
    // The cast throws ClassCastException for options of another type; null passes the cast
    // unchanged.
    return new zap( context, looper, settings, (TelemetryLoggingOptions) options, callbacks, listener );
  }
  
}
