/*
 * A long-click listener that consumes the long click unless its direction is 2.
 */
package com.quarinor.organizer.ui.widget;

import android.view.View;

public final class LongClickGuard implements View.OnLongClickListener {
    public final int direction;

    public LongClickGuard(int i) {
        this.direction = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        return direction != 2;
    }
}
