/*
 * Opens DeepCleanerGuideActivity with the given type as an intent extra and then stores count plus
 * one under "remove_private_guide". It is a Runnable, so it can be posted to run later.
 */
package app.cleaner;

import android.content.Intent;

import app.junk.AnalyticsTracker;

import com.blankj.utilcode.util.ActivityUtils;
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerAppActivity;
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerGuideActivity;

public final class GuideStarter implements Runnable {
    public final DeepCleanerAppActivity activity;
    public final int type;
    public final int count;

    public GuideStarter(DeepCleanerAppActivity deepCleanerAppActivity, int i, int i2) {
        this.activity = deepCleanerAppActivity;
        this.type = i;
        this.count = i2;
    }

    @Override
    public final void run() {
        DeepCleanerAppActivity deepCleanerAppActivity = this.activity;
        int type = this.type;
        int count = this.count;
        // Any failure while opening the guide is ignored.
        try {
            Intent intent = new Intent(deepCleanerAppActivity, DeepCleanerGuideActivity.class);
            // The guide screen receives the type under the extra key "type".
            intent.putExtra("type", type);
            intent.addFlags(268435456);
            ActivityUtils.startActivity(intent);
            // Reached only if starting the activity did not throw, so a failed launch leaves the
            // stored count as it was; a count of 2 is saved as 3.
            AnalyticsTracker.INSTANCE.putInt(count + 1, "remove_private_guide");
        } catch (Throwable e) {}
    }
}
