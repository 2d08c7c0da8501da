// Stands in for the linear-interpolation helper of the colour evaluator that AppUtils2.interpolateColor
// copies from a library (not served under this name). Only the called member.
package anim

object Interpolator {

    /** base moved by fraction of the way from start to end: (1, 0, 0.25, 0) gives 0.25. */
    @JvmStatic
    fun interpolate(end: Float, start: Float, fraction: Float, base: Float): Float =
        base + fraction * (end - start)
}
