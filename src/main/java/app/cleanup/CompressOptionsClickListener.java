/*
 * Handles clicks on the compress options screen. Kind 0 finishes the screen with the shared exit
 * transition. Any other kind starts the progress animation coroutine in the activity's coroutine
 * scope, but only when the activity's item list is non-empty.
 */
package app.cleanup;

import android.view.View;

import app.clean2.FileSizeUtilsKtKt;
import coroutines.CoroutineLauncher;

import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoOptionsActivity;

import java.util.ArrayList;

public final class CompressOptionsClickListener implements View.OnClickListener {

    public final int kind;
    public final CompressPhotoOptionsActivity activity;

    public CompressOptionsClickListener(CompressPhotoOptionsActivity compressPhotoOptionsActivity, int i) {
        this.kind = i;
        this.activity = compressPhotoOptionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompressPhotoOptionsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ArrayList photoList = CompressPhotoOptionsActivity.photos;
                activity.finish();
                FileSizeUtilsKtKt.pushRightTransition(activity);
                return;
            default:
                // With no items the click is ignored and nothing is launched.
                if (activity.items.size() != 0) {
                    // The coroutine receives the activity itself and runs in the activity's own
                    // scope.
                    CoroutineLauncher.launch(activity.getCoroutineScope(), null, (scope, continuation) -> ProgressAnimationCoroutineKt.ProgressAnimationCoroutine(activity, continuation), 3);
                    return;
                }
                return;
        }
    }
}
