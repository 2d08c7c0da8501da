/*
 * Draws one indicator circle at (centerX, centerY) from the IndicatorValue held in valueHolder.
 * Its radius, color and paint depend on the animation type and on whether its position equals
 * selectedPosition. Nothing is drawn while primaryPaint is null.
 */
package app.indicator;

import app.draw.Channel;
import app.draw.ConfigCache;
import app.draw.FileFoundCallback;
import app.indicator.model.IndicatorValue;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.type.AnimationType;

public final class IndicatorRenderer {

    public int centerX;
    public int centerY;
    public int selectedPosition;
    public ConfigCache primaryPaint;
    public Channel animationPaint;
    public ConfigCache strokePaint;
    public ConfigCache backgroundPaint;
    public ConfigCache tertiaryPaint;
    public ConfigCache secondaryPaint;
    public ConfigCache selectedPaint;
    public FileFoundCallback valueHolder;
    public FileFoundCallback ringValue;
    public FileFoundCallback fillValue;

    public final void draw(Canvas canvas, boolean interactive) {
        if (primaryPaint != null) {
            int index = selectedPosition;
            int x = centerX;
            int y = centerY;
            FileFoundCallback v = valueHolder;
            IndicatorValue indicator = (IndicatorValue)v.value;
            float radius = indicator.size;
            int stroke = indicator.strokeWidth;
            float scFactor = indicator.scaleFactor;
            int baseColor = indicator.color;
            int altColor = indicator.selectedColor;
            int pos = indicator.position;
            boolean selected = index == pos;
            AnimationType type = indicator.getType();
            // SCALE applies scaleFactor only when not interactive, and SCALE_DOWN only when
            // interactive; for example, size 10 with scaleFactor 0.7 gives radius 7.
            if (((type == AnimationType.SCALE) && !interactive) ||
                    ((type == AnimationType.SCALE_DOWN) && interactive)) {
                radius *= scFactor;
            }

            // The indicator at the selected position gets selectedColor; all others get color.
            int color = selected ? altColor : baseColor;
            Paint paint;
            // Unselected FILL indicators use fillPaint with the stroke width applied; every other
            // case uses strokePaint with its width left unchanged.
            if (((type == AnimationType.FILL) && !selected)) {
                paint = (Paint) v.fillPaint;
                paint.setStrokeWidth(stroke);
            } else {
                paint = (Paint) v.strokePaint;
            }
            paint.setColor(color);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
