// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served by the Maven registry here).
// Written from the app's popups and their callers: show() inflates getImplLayoutId() into this
// view, calls onCreate() once and shows the view in a Dialog; dismiss() closes that dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** The view inflated from getImplLayoutId(). */
    public View contentView;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    /** Gravity of the dialog window. */
    protected abstract int getWindowGravity();

    /** Window width when getPopupWidth() and getMaxWidth() give none. */
    protected abstract int getDefaultWidth();

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public BasePopupView show() {
        if (!created) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(contentView);
            created = true;
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getWindowGravity());
            int width = getPopupWidth() > 0 ? getPopupWidth()
                    : getMaxWidth() > 0 ? getMaxWidth() : getDefaultWidth();
            int height = getPopupHeight() > 0 ? getPopupHeight()
                    : getMaxHeight() > 0 ? getMaxHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The back key dismisses the popup. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
