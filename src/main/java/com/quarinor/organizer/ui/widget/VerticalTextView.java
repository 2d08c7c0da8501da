/*
 * Draws a TextView's text along a straight path so it reads top to bottom, bottom to top, left to
 * right or right to left. onMeasure first fills textBounds with the text's pixel bounds, and both
 * sizing and onDraw use those bounds. For vertical directions the text's width and height swap
 * roles. setDirection asks for layout and redraw so the bounds and path are worked out again.
 */
package com.quarinor.organizer.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quarinor.organizer.R;

public class VerticalTextView extends AppCompatTextView {
    public int direction;
    public final Rect textBounds;

    public VerticalTextView(Context ctx) {
        super(ctx);
        textBounds = new Rect();
    }

    public VerticalTextView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        textBounds = new Rect();

        // The direction attribute defaults to 0, top to bottom, when the XML leaves it out.
        final TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.verticaltextview);
        direction = ta.getInt(R.styleable.verticaltextview_direction, 0);
        ta.recycle();

        requestLayout();
        invalidate();
    }

    /**
     * Gives the text width plus left and right padding unless the spec is EXACTLY; under AT_MOST
     * it is capped, e.g. bounds 100 with padding 8 and 8 gives 116, cut to 90 by an AT_MOST of 90.
     */
    public final int measureWidth(int widthMeasureSpec) {
        int result;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            result = textBounds.width() + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, widthSize);
            }
        } else {
            result = widthSize;
        }
        return result;
    }

    @Override
    public final void onDraw(Canvas c) {
        c.save();

        Path p = new Path();
        if (direction == 0) {// vertically, top to bottom
            // Example: a 100x200 view and 120x20 text bounds give a line at x 40 from y 40 down to
            // y 160, centred on the view.
            int startX = (getWidth() - textBounds.height()) >> 1;
            int startY = (getHeight() - textBounds.width()) >> 1;
            int endX = (getWidth() - textBounds.height()) >> 1;
            int endY = (getHeight() + textBounds.width()) >> 1;
            p.moveTo(startX, startY);
            p.lineTo(endX, endY);
        } else if (direction == 1) {// vertically, bottom to top
            // The line runs upward at x = (width + text height) / 2, so the glyphs face the other
            // way.
            int startX = (getWidth() + textBounds.height()) >> 1;
            int startY = (getHeight() + textBounds.width()) >> 1;
            int endX = (getWidth() + textBounds.height()) >> 1;
            int endY = (getHeight() - textBounds.width()) >> 1;
            p.moveTo(startX, startY);
            p.lineTo(endX, endY);
        } else if (direction == 2) {// horizontally, left to right
            // The baseline sits half the text height below the centre, so the text is vertically
            // centred.
            int startX = (getWidth() - textBounds.width()) >> 1;
            int startY = (getHeight() + textBounds.height()) >> 1;
            int endX = (getWidth() + textBounds.width()) >> 1;
            int endY = (getHeight() + textBounds.height()) >> 1;
            p.moveTo(startX, startY);
            p.lineTo(endX, endY);
        } else if (direction == 3) {// horizontally, right to left
            // The line runs right to left above the centre, which draws the text upside down.
            int startX = (getWidth() + textBounds.width()) >> 1;
            int startY = (getHeight() - textBounds.height()) >> 1;
            int endX = (getWidth() - textBounds.width()) >> 1;
            int endY = (getHeight() - textBounds.height()) >> 1;
            p.moveTo(startX, startY);
            p.lineTo(endX, endY);
        }
        getPaint().setColor(getCurrentTextColor());
        c.drawTextOnPath(getText().toString(), p, 0, 0, getPaint());

        c.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bounds are taken here, so onDraw depends on a measure pass having run with the
        // current text.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
        // Only directions 0 to 3 set a measured size.
        if (direction == 2
        || direction == 3) {
            // horizontal text: width from text width, height from text height
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else if (direction == 0
                || direction == 1) {
            // vertical text: text width and height are swapped
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }

    /**
     * Values 0 to 3 are the ones onMeasure and onDraw handle.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        requestLayout();
        invalidate();
    }

    /**
     * Gives the text height plus top and bottom padding unless the spec is EXACTLY, capped under
     * AT_MOST. For vertical text it receives the width spec, so the view's width comes from the
     * text height.
     */
    public final int measureHeight(int widthMeasureSpec) {
        int result;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            result = textBounds.height() + getPaddingTop() + getPaddingBottom();
            if (widthMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, widthSize);
            }
        } else {
            result = widthSize;
        }
        return result;
    }
}
