/*
 * Completes a TaskCompletionSource from a status-bearing response sent by the location service, in
 * one of two ways chosen by kind. Kind 0 turns success into Boolean.TRUE and fails the task
 * otherwise. Other kinds hand the status to TaskUtil. The remote call classes create instances and
 * pass them to the client along with the call.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzah;
import com.google.android.gms.tasks.TaskCompletionSource;

public class LocationStatusCallback extends zzah {
    public final int kind;
    public final TaskCompletionSource source;

    public LocationStatusCallback(int type, TaskCompletionSource s) {
        super();
        this.kind = type;
        this.source = s;
    }

    private void reset() {
    }

    private final void complete() {
    }

    @Override
    public final void zzb(zzaa response) {
        switch (this.kind) {
            case 0:
                Status status = response.getStatus();
                if (status == null) {
                    // A missing status fails the task with status code 8 instead of leaving it
                    // pending.
                    source.trySetException(new ApiException(new Status(8, "Got null status from location service")));
                } else if (status.getStatusCode() == 0) {
                    // Unlike the trySetException calls, setResult throws IllegalStateException if
                    // the task was already completed.
                    source.setResult(Boolean.TRUE);
                } else {
                    source.trySetException(ApiExceptionUtil.fromStatus(status));
                }
                break;
            default:
                // TaskUtil sets a null result on success or an ApiException otherwise.
                TaskUtil.setResultOrApiException(response.getStatus(), source);
                break;
        }
    }

    @Override
    public void zzc() {
        // zzc takes no action for any kind.
        switch (kind) {
            case 0:
                break;
        }
    }
}
