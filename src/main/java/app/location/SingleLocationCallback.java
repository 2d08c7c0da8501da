/*
 * Location callback that completes a task with the first location delivered and then unregisters
 * itself from the client, which turns a stream of updates into a one-shot result.
 */
package app.location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SingleLocationCallback extends LocationCallback {
    public final FusedLocationProviderClient client;
    public final TaskCompletionSource source;

    public SingleLocationCallback(FusedLocationProviderClient c, TaskCompletionSource s) {
        this.client = c;
        this.source = s;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        // trySetResult ignores deliveries that arrive before the removal takes effect;
        // getLastLocation takes the newest location in the batch.
        source.trySetResult(result.getLastLocation());
        client.removeLocationUpdates(this);
    }
}
