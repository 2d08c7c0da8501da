/*
 * Turns a LocationSettingsResult delivered through the Play services result-holder callback into a
 * Task outcome. Success gives a LocationSettingsResponse. A failure that carries a resolution
 * becomes a ResolvableApiException, which the caller can use to start that resolution; any other
 * failure becomes a plain ApiException.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SettingsResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource source;

    public SettingsResultHolder(TaskCompletionSource s) {
        source = s;
    }

    @Override
    public final void setFailedResult(Status status) {
        // setException throws if the task is already complete, so only one callback may reach this
        // source.
        source.setException(new ApiException(status));
    }

    @Override
    public final void setResult(Object o) {
        LocationSettingsResult settingsResult = (LocationSettingsResult) o;
        Status status = settingsResult.getStatus();
        if (status.isSuccess()) {
            source.setResult(new LocationSettingsResponse(settingsResult));
        } else if (status.hasResolution()) {
            source.setException(new ResolvableApiException(status));
        } else {
            source.setException(new ApiException(status));
        }
    }
}
