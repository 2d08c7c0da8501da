package app.cleaner;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.clean2.AppInfoHelper;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import com.quarinor.organizer.ui.activity.deepclean.AppCleanerActivity;

/**
 * Click handler chosen by mode. Mode 0 starts cleaning the selected entries, and any other mode
 * requests permission.
 */
public final class AppCleanerClickListener implements View.OnClickListener {
    public final AppCleanerActivity activity;
    public final int mode;

    public AppCleanerClickListener(AppCleanerActivity appCleanerActivity, int i) {
        this.mode = i;
        this.activity = appCleanerActivity;
    }

    @Override
    public final void onClick(View view) {
        AppCleanerActivity appCleanerActivity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    // Only start cleaning when at least one entry is selected.
                    int selected = 0;
                    // Sums the selected entries across all groups. For example, groups with 2, 0
                    // and 3 selected give 5.
                    for (AppJunkGroup group : appCleanerActivity.getJunkItems()) {
                        selected += group.getSelectedCount();
                    }
                    // With nothing selected, a click does nothing and shows no message.
                    if (selected > 0) {
                        appCleanerActivity.showLoading();
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(appCleanerActivity);
                        // Runs on the main thread inside the activity's lifecycle scope, so the
                        // work is cancelled if the activity is destroyed; the deletes move to IO.
                        CoroutineLauncher.launch(scope, CoroutineDispatchers.getMain(), new DeleteResultLambda(appCleanerActivity, null), 2);
                    }
                    return;
                }
            default:
                AppInfoHelper.INSTANCE.requestAndroidDataAccess(appCleanerActivity);
                return;
        }
    }
}
