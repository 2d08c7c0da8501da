/*
 * Handles clicks on the old screenshots screen. Kind 0 finishes it with the shared exit
 * transition. Any other kind deletes the current selection through a coroutine in the activity's
 * scope, and only when something is selected and the screen is not loading.
 */
package app.cleanup;

import android.view.View;

import app.clean2.FileSizeUtilsKtKt;
import coroutines.CoroutineLauncher;

import com.quarinor.organizer.ui.activity.cleanup.OldScreenshotPhotoActivity;

public final class OldScreenshotClickListener implements View.OnClickListener {

    public final int kind;
    public final OldScreenshotPhotoActivity activity;


    public OldScreenshotClickListener(OldScreenshotPhotoActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OldScreenshotPhotoActivity activity = this.activity;
        switch (kind) {
            case 0:
                int initialCount = OldScreenshotPhotoActivity.initialCount;
                activity.finish();
                FileSizeUtilsKtKt.pushRightTransition(activity);
                return;
            default:
                // Deletion runs only when something is selected and the list is no longer loading.
                // Otherwise the click does nothing.
                if (activity.getSelectedCount() != 0 && !activity.getLoading()) {
                    activity.showLoading();
                    // Deletion runs in the activity's coroutine scope with the activity passed in.
                    // The launch call returns before the coroutine finishes.
                    CoroutineLauncher.launch(activity.getCoroutineScope(), null, (scope, continuation) -> DeleteSelectedCoroutineKt.deleteSelected(activity, continuation), 3);
                    activity.dismissLoading();
                    return;
                }
                return;
        }
    }
}
