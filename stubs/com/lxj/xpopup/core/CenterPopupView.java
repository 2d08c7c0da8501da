// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by the Maven registry here):
// a BasePopupView shown in the middle of the screen, 85% of the screen wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDefaultWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }
}
