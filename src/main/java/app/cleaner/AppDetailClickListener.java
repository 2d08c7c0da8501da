/*
 * Handles a tap on an app junk entry by casting the holder's new__3 field to
 * AppCleanerDetailActivity and passing it, with the item's wrapped object, to
 * JunkCleaner.showDetails.
 */
package app.cleaner;

import android.view.View;

import app.clean.JunkCleaner;

import com.google.android.material.internal.break__2;
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity;

public final class AppDetailClickListener implements View.OnClickListener {
    public final break__2 holder;
    public final AppJunkItem item;
    public final int mode;

    public AppDetailClickListener(break__2 appDetailHolder, AppJunkItem appJunkItem, int i) {
        this.mode = i;
        this.holder = appDetailHolder;
        this.item = appJunkItem;
    }

    @Override
    public final void onClick(View view) {
        AppJunkItem appJunkItem = this.item;
        break__2 appDetailHolder = this.holder;
        // Mode 0 and every other mode run the same call, so the mode value never changes what a
        // tap does.
        switch (this.mode) {
            case 0:
                JunkCleaner.showDetails((AppCleanerDetailActivity) appDetailHolder.new__3, appJunkItem.getObj());
                return;
            default:
                JunkCleaner.showDetails((AppCleanerDetailActivity) appDetailHolder.new__3, appJunkItem.getObj());
                return;
        }
    }
}
