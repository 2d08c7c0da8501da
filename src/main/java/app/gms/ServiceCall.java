/*
 * Executes its call by casting the client to zah, fetching its service as zal and passing zae a
 * StatusCallback that reports back to this call.
 */
package app.gms;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zal;

public final class ServiceCall extends StatusApiCall {

	public final void doExecute(Api.AnyClient client) throws RemoteException {
		// A client of another type throws ClassCastException here.
		zah zah_client = (zah) client;
		zal zal_client = (zal) zah_client.getService();
		zal_client.zae( new StatusCallback( this ) );
	}

	public ServiceCall( Api api, GoogleApiClient gac) {
		super(api, gac);
	}

}
