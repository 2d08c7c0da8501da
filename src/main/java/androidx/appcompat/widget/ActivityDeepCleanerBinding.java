package androidx.appcompat.widget;

import android.view.View;

/**
 * Views of the deep cleaner's app list (activity_deepcleaner, kind 3): the ad slot, the no-apps
 * layout, the app list, the toolbar, the usage-access hint and the sort label.
 */
public final class ActivityDeepCleanerBinding {
    public final View root;
    public final Object adView;
    public final Object noAppsLayout;
    public final Object appsList;
    public final Object toolbar;
    public final Object noUsageText;
    public final Object sortText;

    public ActivityDeepCleanerBinding(View root, Object adView, Object noAppsLayout, Object appsList,
            Object toolbar, Object noUsageText, Object sortText, int kind) {
        this.root = root;
        this.adView = adView;
        this.noAppsLayout = noAppsLayout;
        this.appsList = appsList;
        this.toolbar = toolbar;
        this.noUsageText = noUsageText;
        this.sortText = sortText;
    }
}
