package app.animation3

/**
 * Progress state driven by ProgressAnimatorListener's progress kind: the animated fraction, and
 * whether the next repeat restarts the animator.
 */
class ProgressDrawable {
    var progress = 0f
    var running = false

    fun animateTo(target: Float, frames: OpenItemRunnable, immediate: Boolean) {
        progress = if (immediate) target else frames.currentValue
    }
}
