/*
 * Callback whose f(int) ignores the index it is given and calls new__3 on the AttachListPopupView
 * it holds.
 */
package app.adapter4;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;

public final class DismissCallback extends com.bumptech.glide.try__2 {
    public final AttachListPopupView popupView;

    public DismissCallback(AttachListPopupView popupView, AdapterHolder adapter) {
        super(0);
        this.popupView = popupView;
    }

    @Override
    public final void f(int index) {
        int i = AttachListPopupView.extends__3;
        BasePopupView basePopupView = popupView;
        // The getClass() calls fail with a NullPointerException if the popup or its goto__3 field
        // is null, before new__3 runs.
        basePopupView.getClass();
        basePopupView.goto__3.getClass();
        basePopupView.new__3();
    }
}
