/*
 * Turns the integer status code delivered to zab into a Status and sets it as the result of the
 * ServiceCall it was built with.
 */
package app.gms;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusCallback extends zaa {

	public final void zab(int status) {
		Status status_result = new Status( status );
		call.setResult( status_result );
	}

	
	public final ServiceCall call;

	public StatusCallback( ServiceCall call )
	{
		this.call = call;
	}
}
