/*
 * Selection callback shared by bottom and center list popups, where popupType decides which popup
 * class the held view is cast to. f(index) stores the chosen index in that popup's selection field
 * and refreshes the adapter. For the bottom popup it then posts an ActionRunnable to run 100 ms
 * later; for the center popup it calls new__3 at once.
 */
package app.adapter4;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;

import task.ActionRunnable;

public final class PopupSelectionListener extends com.bumptech.glide.try__2 {

    public final int popupType;
    public final BasePopupView popupView;
    public final AdapterHolder adapter;

    public PopupSelectionListener(BasePopupView view, AdapterHolder adapter, int popupType) {
        super(0);
        this.popupType = popupType;
        this.popupView = view;
        this.adapter = adapter;
    }

    @Override
    public final void f(int index) {
        RecyclerView.Adapter adapter = this.adapter;
        // Type 0 casts to BottomListPopupView and any other value casts to CenterListPopupView, so
        // a view of the other class throws ClassCastException.
        switch (popupType) {
            case 0: {
                int i = BottomListPopupView.continue__3;
                BottomListPopupView view = (BottomListPopupView) popupView;
                view.getClass();
                // The index is stored only when the field is not -1, so a popup whose field holds
                // -1 keeps that value and its list is not redrawn.
                if (view.abstract__3 != -1) {
                    view.abstract__3 = index;
                    adapter.notifyDataSetChanged();
                }
                view.postDelayed(new ActionRunnable(this, 2), 100L);
                break;
            }
            default: {
                int i = CenterListPopupView.private__3;
                CenterListPopupView view = (CenterListPopupView) popupView;
                view.getClass();
                if (view.package__3 != -1) {
                    view.package__3 = index;
                    adapter.notifyDataSetChanged();
                }
                view.goto__3.getClass();
                view.new__3();
                break;
            }
        }
    }
}
