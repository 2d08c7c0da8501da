/*
 * Handles a dialog button on the photo organizer task screen by the action code fixed at
 * construction. Code 0 runs ResetTaskLambda and code 1 runs StartTaskLambda, and any other code
 * closes the activity. The pressed button index is ignored.
 */
package app.organizer.tasks;

import android.content.DialogInterface;

import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

public final class OrganizerTaskClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PhotoOrganizerTaskActivity activity;

    public OrganizerTaskClickListener(PhotoOrganizerTaskActivity photoOrganizerTaskActivity, int action) {
        this.action = action;
        this.activity = photoOrganizerTaskActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PhotoOrganizerTaskActivity photoOrganizerTaskActivity = this.activity;
        switch (this.action) {
            case 0: {
                // The IO dispatcher keeps the task work off the main thread, and the activity's
                // lifecycle scope ties that work to the activity rather than to the dialog.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(photoOrganizerTaskActivity), CoroutineDispatchers.io, new ResetTaskLambda(photoOrganizerTaskActivity), 2);
                return;
            }
            case 1: {
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(photoOrganizerTaskActivity), CoroutineDispatchers.io, new StartTaskLambda(photoOrganizerTaskActivity), 2);
                return;
            }
            default: {
                photoOrganizerTaskActivity.finish();
                return;
            }
        }
    }
}
