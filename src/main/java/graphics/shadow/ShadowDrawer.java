/*
 * Keeps the paints, path and gradient stops for drawing shadows, with colours derived from one
 * base colour. The constructor sets black as the base, makes the clear paint transparent, and
 * creates the dithered fill paint that the shadow paint copies.
 */
package graphics.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import color.ColorUtil;

/**
 * Holds the paints, path and gradient stops used to draw shadows.
 */

public final class ShadowDrawer {

    public static final int[] edgeColors;
    public static final float[] edgePositions;
    public static final int[] cornerColors;
    public static final float[] cornerPositions;
    public int endColor;
    public final Paint clearPaint;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path path;
    public int mainColor;
    public final Paint shadowPaint;
    public int midColor;

    static {
        // Int arrays start all zero and match their position arrays in length, three stops for
        // edges and four for corners, whose first two stops both sit at 0.0.
        edgeColors = new int[3];
        edgePositions = new float[]{0.0F, 0.5F, 1.0F};
        cornerColors = new int[4];
        cornerPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    }

    public ShadowDrawer() {
        Path path = new Path();
        Paint clearPaint = new Paint();
        Paint edgePaint = new Paint();
        
        this.path = path;
        this.clearPaint = clearPaint;
        this.edgePaint = edgePaint;
        // This runs after edgePaint is assigned because setBaseColor sets its colour; calling it
        // earlier would hit a null field.
        this.setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        // Flag value 4 is Paint.DITHER_FLAG.
        Paint cornerPaint = new Paint(4);
        this.cornerPaint = cornerPaint;
        cornerPaint.setStyle(Paint.Style.FILL);
        // The shadow paint is built from cornerPaint after the fill style is set, so it starts
        // with the same flags and style.
        this.shadowPaint = new Paint(cornerPaint);
    }

    public final void setBaseColor(int color) {
        // The same base colour is passed to withAlpha with alphas 68, 20 and 0, and only mainColor
        // goes to edgePaint.
        this.mainColor = ColorUtil.withAlpha(color, 68);
        this.midColor = ColorUtil.withAlpha(color, 20);
        this.endColor = ColorUtil.withAlpha(color, 0);
        this.edgePaint.setColor(this.mainColor);
    }
}
