/*
 * Routes each frame of a ValueAnimator to a target chosen by an integer mode fixed at
 * construction: modes 0 to 14 have their own branch, and any other value falls to a TabLayout
 * scroll. The host modes copy named animated values into the host's state object and then pass
 * that object to the host's listener if one is set. The widget modes push a single animated value
 * straight onto a view, a layout or a bottom-sheet callback. The two scroll modes ignore animated
 * values and derive alpha, scroll position and scale from the animated fraction.
 */
package app.animation;

import effects.CollapseAnimHost;
import effects.RevealAnimHost;
import effects.ScaleAnimHost;
import effects.TranslateAnimHost;
import values.AlphaState;
import values.ColorState;
import values.CoordinatePairState;
import values.CoordinateState;
import values.RevealState;
import values.ScaleState;
import scroll.FadeScrollHost;
import scroll.ScrollHost;
import sheet.SheetCallbackHolder;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.const__2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.reflect.instanceof__2;
import com.just.agentweb.WebIndicator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Selects the branch in onAnimationUpdate; values 0 to 14 have their own branch, and every
     * other value treats target as a TabLayout.
     */
    public final int mode;
    /**
     * Cast on every frame to the type the mode expects, so pairing a target with the wrong mode
     * throws ClassCastException at the first update, not at construction.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0:
                ((View) target).invalidate();
                break;
            case 1:
                CollapseAnimHost colorHost = (CollapseAnimHost) target;
                // getAnimatedValue(String) returns null when the animator has no property holder
                // of that name, and unboxing null into int throws, so mode 1 needs an animator
                // built with integer holders named ANIMATION_COLOR and ANIMATION_COLOR_REVERSE.
                int currentColor = (int) animator.getAnimatedValue("ANIMATION_COLOR");
                int currentReverseColor = (int) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // The same host type is used with its state cast to ColorState here, to
                // CoordinateState in mode 4 and to CoordinatePairState in mode 5, so a host works
                // only with the mode that matches its state object.
                ColorState colorState = (ColorState) colorHost.state;
                colorState.color = currentColor;
                colorState.reverseColor = currentReverseColor;
                instanceof__2 colorListener = colorHost.listener;
                // The state is written even when no listener is attached, so anything reading it
                // later still sees the latest frame's values.
                if (colorListener != null) {
                    colorListener.while__3(colorState);
                }
                break;
            case 2:
                RevealAnimHost revealHost = (RevealAnimHost) target;
                int revealColor = (int) animator.getAnimatedValue("ANIMATION_COLOR");
                int revealReverseColor = (int) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // Mode 2 needs six integer property holders on the animator; a missing one makes
                // the unboxing throw on the first frame.
                int radius = (int) animator.getAnimatedValue("ANIMATION_RADIUS");
                int reverseRadius = (int) animator.getAnimatedValue("ANIMATION_RADIUS_REVERSE");
                int stroke = (int) animator.getAnimatedValue("ANIMATION_STROKE");
                int reverseStroke = (int) animator.getAnimatedValue("ANIMATION_STROKE_REVERSE");
                // All six fields are written before the listener runs, so the listener receives
                // values from a single frame.
                RevealState revealState = revealHost.state;
                revealState.color = revealColor;
                revealState.reverseColor = revealReverseColor;
                revealState.radius = radius;
                revealState.reverseRadius = reverseRadius;
                revealState.stroke = stroke;
                revealState.reverseStroke = reverseStroke;
                instanceof__2 revealListener = revealHost.listener;
                if (revealListener != null) {
                    revealListener.while__3(revealState);
                }
                break;
            case 3:
                ScaleAnimHost scaleHost = (ScaleAnimHost) target;
                int scaleColor = (int) animator.getAnimatedValue("ANIMATION_COLOR");
                int scaleReverseColor = (int) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
                // Scale is read as an int, so the scale holders must be built from ints; float
                // holders would make this cast throw ClassCastException.
                int scale = (int) animator.getAnimatedValue("ANIMATION_SCALE");
                int reverseScale = (int) animator.getAnimatedValue("ANIMATION_SCALE_REVERSE");
                ScaleState scaleState = scaleHost.state;
                scaleState.color = scaleColor;
                scaleState.reverseColor = scaleReverseColor;
                scaleState.scale = scale;
                scaleState.reverseScale = reverseScale;
                instanceof__2 scaleListener = scaleHost.listener;
                if (scaleListener != null) {
                    scaleListener.while__3(scaleState);
                }
                break;
            case 4:
                CollapseAnimHost coordHost = (CollapseAnimHost) target;
                // Only the forward coordinate is read here; mode 5 reads the reverse coordinate as
                // well.
                int xyState = (int) animator.getAnimatedValue("ANIMATION_COORDINATE");
                CoordinateState coordinateState = (CoordinateState) coordHost.state;
                coordinateState.coordinate = xyState;
                instanceof__2 coordListener = coordHost.listener;
                if (coordListener != null) {
                    coordListener.while__3(coordinateState);
                }
                break;
            case 5:
                CollapseAnimHost coordRevHost = (CollapseAnimHost) target;
                int xyStateRev = (int) animator.getAnimatedValue("ANIMATION_COORDINATE");
                int xyStateRevReverse = (int) animator.getAnimatedValue("ANIMATION_COORDINATE_REVERSE");
                CoordinatePairState coordinatePairState = (CoordinatePairState) coordRevHost.state;
                coordinatePairState.coordinate = xyStateRev;
                coordinatePairState.reverseCoordinate = xyStateRevReverse;
                instanceof__2 coordRevListener = coordRevHost.listener;
                if (coordRevListener != null) {
                    coordRevListener.while__3(coordinatePairState);
                }
                break;
            case 6:
                TranslateAnimHost translateHost = (TranslateAnimHost) target;
                // The unnamed getAnimatedValue() returns the first property's value, so mode 6
                // expects a single-value int animator whose value becomes the stored alpha.
                int isAlpha = (int) animator.getAnimatedValue();
                AlphaState alphaState = translateHost.state;
                alphaState.alpha = isAlpha;
                instanceof__2 alphaListener = translateHost.listener;
                if (alphaListener != null) {
                    alphaListener.while__3(alphaState);
                }
                break;
            case 7:
                // Mode 7 expects an int animator, and each frame's value is applied directly as
                // the layout's scrim alpha.
                int scrimAlpha = (int) animator.getAnimatedValue();
                ((CollapsingToolbarLayout) target).setScrimAlpha(scrimAlpha);
                break;
            case 8:
                // Both axes get the same float, so the text scales uniformly; for example, 1.2
                // makes it a fifth larger in each direction around its pivot.
                float targetScale = (float) animator.getAnimatedValue();
                TextView textView = (TextView) target;
                textView.setScaleX(targetScale);
                textView.setScaleY(targetScale);
                break;
            case 9:
                float targetAlpha = (float) animator.getAnimatedValue();
                ((const__2) target).new__3.setAlpha(targetAlpha);
                break;
            // Mode 10 passes the boxed Float on without unboxing it, so an int animator here fails
            // with ClassCastException at the cast.
            case 10:
                ((TextInputLayout) target).T.import__3((Float) animator.getAnimatedValue());
                break;
            case 11:
                float value = (float) animator.getAnimatedValue();
                WebIndicator webviewIndicator = (WebIndicator) target;
                // The value is only stored on the indicator, and invalidate() then schedules a
                // redraw so the next draw uses it.
                webviewIndicator.throw__3 = value;
                webviewIndicator.invalidate();
                break;
            case 12:
                float slideOffset = (float) animator.getAnimatedValue();
                // A sheet with no callback holder ignores the frame; otherwise the animated float
                // is forwarded as the slide offset.
                SheetCallbackHolder callback = ((BottomSheetBehavior) target).this__2;
                if (callback != null) {
                    callback.dispatchSlide(slideOffset);
                }
                break;
            case 13:
                FadeScrollHost fadeHost = (FadeScrollHost) target;
                // Only the fraction is used, so any animator works here; at fraction 0.25 the view
                // has alpha 0.25 and scale 0.25, reaching full opacity and size at 1.
                float progress = animator.getAnimatedFraction();
                fadeHost.scroll.view.setAlpha(progress); // 让 View 慢慢显现
                ScrollHost scrollHost = fadeHost.scroll;
                View scrollTarget = scrollHost.view;
                // Evaluating from the stored offsets toward 0 moves the content from offsetX and
                // offsetY back to the origin as the fraction goes from 0 to 1.
                int lastX = scrollHost.evaluator.evaluate(progress, scrollHost.offsetX, 0);
                int lastY = scrollHost.evaluator.evaluate(progress, scrollHost.offsetY, 0);
                scrollTarget.scrollTo(lastX, lastY);
                scrollHost.view.setScaleX(progress); // 让 View 放大
                // With scaleXOnly set, only the width grows in, and the Y scale keeps whatever
                // value it already had.
                boolean scaleXOnly = scrollHost.scaleXOnly;
                if (!scaleXOnly) {
                    scrollHost.view.setScaleY(progress);
                }
                break;
            case 14:
                ScrollHost scrollHost2 = (ScrollHost) target;
                // Mode 14 mirrors mode 13: alpha and scale use 1 minus the fraction, so at 0.25
                // both are 0.75 and reach 0 at the end, while the scroll moves from the origin out
                // to the stored offsets.
                float progress2 = animator.getAnimatedFraction();
                scrollHost2.view.setAlpha(1.0f - progress2);
                View scrollTarget2 = scrollHost2.view;
                int lastX2 = scrollHost2.evaluator.evaluate(progress2, 0, scrollHost2.offsetX);
                int lastY2 = scrollHost2.evaluator.evaluate(progress2, 0, scrollHost2.offsetY);
                scrollTarget2.scrollTo(lastX2, lastY2);
                scrollHost2.view.setScaleX(1.0f - progress2);
                boolean scaleXOnly2 = scrollHost2.scaleXOnly;
                if (!scaleXOnly2) {
                    scrollHost2.view.setScaleY(1.0f - progress2);
                }
                break;
            default:
                // Every mode outside 0 to 14 lands here; the int value is used as a horizontal
                // scroll position in pixels, not as a fraction.
                int fraction = (int) animator.getAnimatedValue();
                ((TabLayout) target).scrollTo(fraction, 0);
                break;
        }
    }
}
