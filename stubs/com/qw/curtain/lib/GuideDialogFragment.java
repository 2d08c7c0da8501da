// Stand-in for Curtain's GuideDialogFragment (com.qw.curtain.lib, not served by the Maven
// registry here), written from the app's uses: a full-screen dialog that dims the screen except
// around highlightView, shows the topLayoutId layout (topView) over it, tells callBack when it is
// shown, and is dismissed like any DialogFragment.
package com.qw.curtain.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

public class GuideDialogFragment extends DialogFragment {
    public interface CallBack {
        void onShow(GuideDialogFragment guide);
    }

    public View highlightView;
    public int topLayoutId;
    public View topView;
    public CallBack callBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        root.addView(new Overlay(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (topLayoutId != 0) {
            topView = LayoutInflater.from(context).inflate(topLayoutId, root, false);
            root.addView(topView);
        }
        dialog.setContentView(root);
        dialog.setOnShowListener(d -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (callBack != null) {
                callBack.onShow(this);
            }
        });
        return dialog;
    }

    /** The dimmed layer, with a hole where highlightView is on screen. */
    private class Overlay extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        Overlay(Context context) {
            super(context);
            paint.setColor(0xAA000000);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (highlightView != null) {
                int[] target = new int[2];
                int[] self = new int[2];
                highlightView.getLocationOnScreen(target);
                getLocationOnScreen(self);
                float left = target[0] - self[0];
                float top = target[1] - self[1];
                path.addRect(left, top, left + highlightView.getWidth(), top + highlightView.getHeight(),
                        Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
