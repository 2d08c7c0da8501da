/*
 * Handles module install responses: keeps any response in a shared reference, completes the
 * caller's task with a null result or an API exception, and unregisters the install status
 * listener from the client once the install has finished or failed, so that progress updates stop.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallResponseCallback extends zaa {

    public final zay client;
    /**
     * Holds the most recent non-null response and is left unchanged when a callback carries none.
     */
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener listener;

    public InstallResponseCallback(zay client, AtomicReference responseRef,
                            TaskCompletionSource taskSource,
                            InstallStatusListener listener) {
        this.client = client;
        this.responseRef = responseRef;
        this.taskSource = taskSource;
        this.listener = listener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse response) {
        if (response != null) {
            responseRef.set(response);
        }
        TaskUtil.trySetResultOrApiException(status, null, taskSource);
        // The install counts as done when the status failed or the response's zaa() is true; a
        // successful status with a null response keeps the listener registered.
        boolean terminal = !status.isSuccess() || (response != null && response.zaa());
        if (terminal) {
            ListenerHolder.ListenerKey key = ListenerHolders.createListenerKey(listener, "InstallStatusListener");
            client.doUnregisterEventListener(key, 27306);
        }
    }
}
