/*
 * Completes one task for one kind of module install request, where requestType decides which
 * callback may finish it: 0 availability, 1 plain status, 2 install response, 3 install intent.
 * When the callback matches the type, the override resolves the task with that callback's
 * response, or with null for the status-only case, or fails it with an API exception; otherwise
 * the call goes to the zaa base implementation.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallResultCallback extends zaa {

    /**
     * Must be a value from 0 to 3 for the task to be completed; with any other value every
     * callback goes to the base class and the task is not completed here.
     */
    public final int requestType;
    public final TaskCompletionSource taskSource;

    public ModuleInstallResultCallback(int type, TaskCompletionSource taskSource) {
        this.requestType = type;
        this.taskSource = taskSource;
    }

    @Override
    public void zab(Status status) {
        switch (requestType) {
            case 1: {
                // A status-only request has no payload, so a successful status resolves the task
                // with null.
                TaskUtil.trySetResultOrApiException(status, null, taskSource);
                break;
            }
            default: {
                super.zab(status);
                break;
            }
        }
    }

    @Override
    public void zac(Status status, ModuleInstallIntentResponse response) {
        switch (requestType) {
            case 3: {
                TaskUtil.trySetResultOrApiException(status, response, taskSource);
                break;
            }
            default: {
                super.zac(status, response);
                break;
            }
        }
    }

    @Override
    public void zad(Status status, ModuleInstallResponse response) {
        switch (requestType) {
            case 2: {
                TaskUtil.trySetResultOrApiException(status, response, taskSource);
                break;
            }
            default: {
                super.zad(status, response);
                break;
            }
        }
    }

    @Override
    public void zae(Status status, ModuleAvailabilityResponse response) {
        switch (requestType) {
            case 0: {
                TaskUtil.trySetResultOrApiException(status, response, taskSource);
                break;
            }
            default: {
                super.zae(status, response);
                break;
            }
        }
    }
}
