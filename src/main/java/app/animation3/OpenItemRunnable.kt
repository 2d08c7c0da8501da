package app.animation3

/**
 * The frame values a ProgressDrawable steps through, one per animator repeat.
 */
class OpenItemRunnable(val frames: List<Float>) {
    var index = 0
    var currentValue = 0f
    var nextValue = 0f
    var previousValue = 0f
    var lastValue = 0f
    var pendingIndex = 0
    var lastIndex = 0
    var pending = false

    fun advanceTo(next: Int) {
        index = next
        pendingIndex = next
        currentValue = frames[next]
        nextValue = frames[(next + 1) % frames.size]
    }
}
