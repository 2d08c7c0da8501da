/*
 * Base for calls whose result is a Status.
 */
package app.gms;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusApiCall extends ApiCallBase {


    /**
     * A Status is itself a Result, so a failure is reported as the failing status with no
     * wrapping.
     */
    public final Result createFailedResult(final Status status) {
        return status;
    }

    public StatusApiCall( Api api, GoogleApiClient gac) {
        super(api, gac);
    }  
}
