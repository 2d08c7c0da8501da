/*
 * Common base for Google API calls here, passing the Api and GoogleApiClient straight up to
 * ApiMethodImpl.
 */
package app.gms;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class ApiCallBase extends BaseImplementation.ApiMethodImpl {
	
	public ApiCallBase( Api api, GoogleApiClient gac) {
		super(api, gac);
	}

}
