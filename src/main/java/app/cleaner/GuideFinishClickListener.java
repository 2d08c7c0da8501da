/*
 * Click handler that closes the deep-clean guide screen; mode 0 and every other mode call finish,
 * so the mode never changes the outcome.
 */
package app.cleaner;

import android.view.View;

import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerGuideActivity;

/**
 * The mode is stored but only selects between branches that do the same thing.
 */
public final class GuideFinishClickListener implements View.OnClickListener {
    public final DeepCleanerGuideActivity activity;
    public final int mode;

    public GuideFinishClickListener(DeepCleanerGuideActivity deepCleanerGuideActivity, int i) {
        this.mode = i;
        this.activity = deepCleanerGuideActivity;
    }

    @Override
    public final void onClick(View view) {
        DeepCleanerGuideActivity deepCleanerGuideActivity = this.activity;
        switch (this.mode) {
            case 0:
                deepCleanerGuideActivity.finish();
                return;
            default:
                deepCleanerGuideActivity.finish();
                return;
        }
    }
}
