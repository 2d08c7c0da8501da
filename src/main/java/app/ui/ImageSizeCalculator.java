/*
 * Works out the usable width or height of an ImageView for pending size callbacks, and
 * PreDrawListener calls it on each pre-draw pass. It tries the layout-param size minus padding
 * first, then the current view size minus padding. For wrap-content (-2) on a view that is already
 * laid out, it falls back to the larger side of the default display, cached in a static field
 * shared by all instances.
 */
package app.ui;

import app.util.Preconditions;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageSizeCalculator {
    public static Integer maxDisplaySize;
    public final ImageView imageView;
    public PreDrawListener preDrawListener;
    public final ArrayList pendingCallbacks = new ArrayList();

    public ImageSizeCalculator(ImageView view) {
        imageView = view;
    }

    /**
     * The first argument is the view's current width or height. For example, layout size 300 with
     * padding 20 gives 280. Match-parent (-1) with a current size of 500 and padding 20 gives 480.
     */
    public final int calculateDimension(int paddingAmount, int maxLength, int paddingTotal) {
        int result = maxLength - paddingTotal;
        if (result > 0) {
            return result;
        }
        result = paddingAmount - paddingTotal;
        if (result > 0) {
            return result;
        }
        View v = imageView;
        if (!v.isLayoutRequested() && maxLength == -2) {
            Context context = v.getContext();
            if (maxDisplaySize == null) {
                WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Preconditions.checkNotNull(windowService, "Argument must not be null");
                Display display = windowService.getDefaultDisplay();
                Point displaySize = new Point();
                display.getSize(displaySize);
                maxDisplaySize = Math.max(displaySize.x, displaySize.y);
            }
            return maxDisplaySize;
        }
        // Returns 0 when no size can be known yet, which keeps the callbacks pending.
        return 0;
    }
}
