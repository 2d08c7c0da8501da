/*
 * Remote call with two shared instances. Kind 0 completes the task at once with the client's zzA
 * result. Any other kind gives the client, through zzK, a kind-1 LocationStatusCallback that
 * completes the task later from the returned status.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationOperation implements RemoteCall {
    /**
     * Both instances are stateless singletons, and the int given to the constructor only selects
     * the branch taken in accept.
     */
    public static final LocationOperation LAST_LOCATION = new LocationOperation(0);
    public static final LocationOperation REQUEST_UPDATES = new LocationOperation(1);
    public final int kind;

    public LocationOperation(int type) {
        this.kind = type;
    }

    @Override
    public final void accept(Object o, Object o1) throws RemoteException {
        int kind = this.kind;
        zzaz client = (zzaz) o;
        TaskCompletionSource source = (TaskCompletionSource) o1;
        LocationStatusCallback callback;
        switch (kind) {
            case 0:
                source.setResult(client.zzA());
                break;
            // Any kind other than 0 lands here, not just 1; the callback's non-zero kind makes it
            // complete the task through TaskUtil.
            default:
                callback = new LocationStatusCallback(1, source);
                client.zzK(callback);
        }
    }
}
