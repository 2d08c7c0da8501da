/*
 * Layout parameters for the tag widgets, built from a fixed width and height or from XML
 * attributes.
 */
package com.quarinor.organizer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class TagLayoutParams extends ViewGroup.LayoutParams {
    public TagLayoutParams(int width, int height) {
        super(width, height);
    }

    public TagLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
