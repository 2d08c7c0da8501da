/*
 * Handles a dialog button on one of two result screens, chosen by the action code. Code 0 finishes
 * the photo organizer result activity. Any other code shows an interstitial ad with a loading step
 * on the quick clean activity and hands it a QuickCleanBinder to continue with.
 */
package app.organizer.tasks;

import android.content.DialogInterface;

import ads.interstitial.InterstitialAdManager;
import app.clean.QuickCleanBinder;
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity;
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity;
import com.quarinor.organizer.ui.base.BaseActivity;

public final class ResultDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseActivity activity;

    public ResultDialogClickListener(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            // With code 0 the activity must be a PhotoOrganizerResultActivity, otherwise the cast
            // throws ClassCastException.
            case 0:
                ((PhotoOrganizerResultActivity) baseActivity).finish();
                return;
            default:
                int state = QuickCleanActivity.DEFAULT_RESULT;
                // With any other code the activity must be a QuickCleanActivity; the same instance
                // hosts the ad and is given to the binder.
                QuickCleanActivity quickCleanActivity = (QuickCleanActivity) baseActivity;
                InterstitialAdManager.INSTANCE.showAdWithLoading(quickCleanActivity, "ca-app-pub-0000000000000000/0000000000", new QuickCleanBinder(quickCleanActivity, 2), false);
                return;
        }
    }
}
