/*
 * Drives the color of an ImageView's CircleDrawable background from an animator, and uses 1 minus
 * the fraction when forward is false.
 */
package app.junk.scan

import android.animation.ValueAnimator
import android.widget.ImageView

class AnimationFractionListener(
    val forward: Boolean,
    val view: ImageView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        val f = if (forward) it.animatedFraction else 1 - it.animatedFraction
        (view.background as CircleDrawable).setFraction(f)
    }
}
