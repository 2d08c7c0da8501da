// Stand-in for SpinKit's sprite drawable (not served by the Maven registry here), under the name
// the app gives it. An animated Drawable for SpinKitView: `count` dots (or squares) on a circle,
// the circle turning and each dot fading in turn. The spritestyle/ classes pick the variant.
package sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public abstract class BaseSprite extends Drawable implements Animatable {
    private final int count;
    private final boolean square;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction;

    protected BaseSprite(int count, boolean square) {
        this.count = Math.max(1, count);
        this.square = square;
        paint.setColor(0xFFFFFFFF);
        animator.setDuration(1200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = getBounds().exactCenterX();
        float cy = getBounds().exactCenterY();
        float radius = Math.min(getBounds().width(), getBounds().height()) / 2f;
        float dot = count == 1 ? radius : radius / 5f;
        float ring = count == 1 ? 0f : radius - dot;
        canvas.save();
        canvas.rotate(360f * fraction, cx, cy);
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            float x = cx + (float) (ring * Math.cos(angle));
            float y = cy + (float) (ring * Math.sin(angle));
            float phase = (fraction + (float) i / count) % 1f;
            paint.setAlpha((int) (255 * (0.3f + 0.7f * phase)));
            float size = count == 1 ? dot * phase : dot;
            if (square) {
                canvas.drawRect(x - size, y - size, x + size, y + size, paint);
            } else {
                canvas.drawCircle(x, y, size, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
