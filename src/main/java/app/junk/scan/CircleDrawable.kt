/*
 * Oval drawable whose fill is blended between two fixed colors by a fraction, where 0 gives
 * startColor and 1 gives endColor, then redrawn.
 */
package app.junk.scan

import android.animation.ArgbEvaluator
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape

class CircleDrawable : ShapeDrawable(OvalShape()) {
    val evaluator = ArgbEvaluator()
    val startColor = -0xbfbfc0
    val endColor = -0xa4399c

    fun setFraction(f: Float) {
        paint.color = evaluator.evaluate(f, startColor, endColor) as Int
        invalidateSelf()
    }
}
