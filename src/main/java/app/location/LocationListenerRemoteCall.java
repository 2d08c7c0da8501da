/*
 * Remote call that passes a listener holder's key to the connected location client through zzH,
 * together with a kind-0 LocationStatusCallback that later completes the task with true or an
 * exception.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationListenerRemoteCall extends AbstractRemoteCall {
    public final ListenerHolder listenerHolder;

    /**
     * The client argument is not stored, and every instance starts enabled.
     */
    public LocationListenerRemoteCall(FusedLocationProviderClient c, ListenerHolder holder) {
        listenerHolder = holder;
        enabled = true;
    }

    @Override
    public final void accept(Object o, Object o1) throws RemoteException {
        zzaz client = (zzaz) o;
        TaskCompletionSource source = (TaskCompletionSource) o1;
        // When disabled, nothing is sent and the task source is never completed by this call.
        if (enabled) {
            LocationStatusCallback callback = new LocationStatusCallback(0, source);
            try {
                ListenerHolder.ListenerKey key = listenerHolder.getListenerKey();
                // A null key skips the client call, so the task is left pending in that case too.
                if (key != null) {
                    client.zzH(key, callback);
                }
            } catch (RuntimeException e) {
                // Runtime failures from the client fail the task; trySetException does not throw
                // if the callback has already completed it.
                source.trySetException(e);
            }
        }
    }
}
