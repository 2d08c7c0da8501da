/*
 * Handles the three buttons of the compression result screen. Kind 0 finishes the screen with the
 * shared exit transition. Kind 1 shows the loading state and runs a ResultTask on a new plain
 * thread. Any other kind launches the save coroutine in the activity's scope.
 */
package app.cleanup;

import android.view.View;

import app.clean2.FileSizeUtilsKtKt;
import coroutines.CoroutineLauncher;

import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity;

public final class CompressResultClickListener implements View.OnClickListener {

    public final int kind;
    public final CompressPhotoResultActivity activity;


    public CompressResultClickListener(CompressPhotoResultActivity compressPhotoResultActivity, int i) {
        this.kind = i;
        this.activity = compressPhotoResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompressPhotoResultActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                CommonCompressOption sharedHolder = CompressPhotoResultActivity.sharedHolder;
                activity.finish();
                FileSizeUtilsKtKt.pushRightTransition(activity);
                return;
            case 1:
                CommonCompressOption sharedHolder2 = CompressPhotoResultActivity.sharedHolder;
                // Loading is shown before the thread starts, so it is visible while the task runs.
                // A plain Thread is not tied to the activity's coroutine scope and is not
                // cancelled with it.
                activity.showLoading();
                new Thread(new ResultTask(activity, 2)).start();
                return;
            default:
                CommonCompressOption sharedHolder3 = CompressPhotoResultActivity.sharedHolder;
                // Saving runs as a coroutine bound to the activity's scope, with the activity
                // passed in as the target.
                CoroutineLauncher.launch(activity.getCoroutineScope(), null, (scope, continuation) -> SaveCompressedPhotosCoroutineKt.SaveCompressedPhotosCoroutine(activity, continuation), 3);
                return;
        }
    }
}
