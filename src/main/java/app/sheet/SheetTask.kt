package app.sheet

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet settling toward [targetState]; [isPosted] tells whether its settle runnable is
 * waiting to run.
 */
class SheetTask(
    @JvmField val behavior: BottomSheetBehavior<*>,
    @JvmField var targetState: Int,
) {
    @JvmField
    var isPosted = false

    // setState slides the sheet on toward the state while it is moving, and sets it once it rests.
    fun settleTo(state: Int) {
        behavior.state = state
    }
}
