/*
 * Margin layout params for the chip package. Each of the three constructors passes its arguments
 * straight to the superclass: XML attributes, an explicit width and height, or another
 * LayoutParams to copy.
 */
package chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** {@link ViewGroup.MarginLayoutParams} without extra attributes. */
public final class ChipLayoutParams extends ViewGroup.MarginLayoutParams {

    public ChipLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ChipLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChipLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
