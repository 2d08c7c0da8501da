/*
 * Bridges a Status-only result-holder callback to a Task: a failed result becomes an ApiException,
 * and a delivered Status goes to TaskUtil.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource source;

    public TaskResultHolder(TaskCompletionSource s) {
        source = s;
    }

    @Override
    public final void setFailedResult(Status status) {
        source.setException(new ApiException(status));
    }

    @Override
    public final void setResult(Object o) {
        // The result must be a Status; TaskUtil sets the given null result on success or fails the
        // task with an ApiException.
        TaskUtil.setResultOrApiException((Status) o, null, source);
    }
}
