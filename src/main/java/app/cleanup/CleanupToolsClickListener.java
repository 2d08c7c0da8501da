/*
 * Handles clicks on the cleanup tools hub, one listener instance per button, each built with its
 * own kind. Kind 0 closes the hub and applies the shared exit transition. Every other kind,
 * including values past 9, asks the hub to open one specific tool screen through its openActivity
 * helper. No state is changed besides the activity launch or finish.
 */
package app.cleanup;

import android.view.View;

import app.clean2.FileSizeUtilsKtKt;

import com.quarinor.organizer.ui.activity.cleanup.BigFileActivity;
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity;
import com.quarinor.organizer.ui.activity.cleanup.CleanupToolsActivity;
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity;
import com.quarinor.organizer.ui.activity.cleanup.HiddenPhotoActivity;
import com.quarinor.organizer.ui.activity.cleanup.HiddenVideoActivity;
import com.quarinor.organizer.ui.activity.cleanup.OptimizeVideoActivity;
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity;
import com.quarinor.organizer.ui.activity.cleanup.ScreenshotPhotoActivity;
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity;
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity;

public final class CleanupToolsClickListener implements View.OnClickListener {

    /**
     * Kind 0 is back, 1 to 9 are fixed tool screens, and any other value opens PhotoExifActivity.
     */
    public final int kind;
    public final CleanupToolsActivity activity;


    public CleanupToolsClickListener(CleanupToolsActivity cleanupToolsActivity, int i) {
        this.kind = i;
        this.activity = cleanupToolsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CleanupToolsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int openCount = CleanupToolsActivity.defaultFlag;
                // finish() runs first, and the transition helper is then applied to the same
                // finishing activity so the exit uses the shared right-push animation.
                activity.finish();
                FileSizeUtilsKtKt.pushRightTransition(activity);
                return;
            case 1:
                int openCount2 = CleanupToolsActivity.defaultFlag;
                // Each tool branch only names the target class and leaves intent building and
                // launching to openActivity on the hub.
                activity.openActivity(OptimizeVideoActivity.class);
                return;
            case 2:
                int openCount3 = CleanupToolsActivity.defaultFlag;
                // This tool lives in the deepclean package, unlike the other targets, which are
                // all cleanup screens.
                activity.openActivity(AppCleanerAppsActivity.class);
                return;
            case 3:
                int openCount4 = CleanupToolsActivity.defaultFlag;
                activity.openActivity(ScreenshotPhotoActivity.class);
                return;
            case 4:
                int openCount5 = CleanupToolsActivity.defaultFlag;
                activity.openActivity(HiddenPhotoActivity.class);
                return;
            case 5:
                int openCount6 = CleanupToolsActivity.defaultFlag;
                activity.openActivity(HiddenVideoActivity.class);
                return;
            case 6:
                int openCount7 = CleanupToolsActivity.defaultFlag;
                activity.openActivity(SimilarPhotoActivity.class);
                return;
            case 7:
                int openCount8 = CleanupToolsActivity.defaultFlag;
                activity.openActivity(CompressPhotoMainActivity.class);
                return;
            case 8:
                int openCount9 = CleanupToolsActivity.defaultFlag;
                activity.openActivity(BlurPhotoActivity.class);
                return;
            case 9:
                int openCount10 = CleanupToolsActivity.defaultFlag;
                activity.openActivity(BigFileActivity.class);
                return;
            // Catches kind 10 and any out-of-range kind, so an unexpected value still opens a
            // screen instead of doing nothing.
            default:
                int openCount11 = CleanupToolsActivity.defaultFlag;
                activity.openActivity(PhotoExifActivity.class);
                return;
        }
    }
}
