/*
 * One animator listener that plays two roles, chosen by kind. Kind 0 steps a ProgressDrawable
 * through an OpenItemRunnable's frames on every repeat. Kind 1 fills an ObsaVioController's
 * toolbar title and message from a CleanResult when the animation ends. The private constructor
 * pairs each kind with its owner and target types, so the casts in the callbacks hold.
 */
package app.animation3

import android.animation.Animator
import android.text.TextUtils
import com.quarinor.organizer.R
import obsavio.CleanResult
import obsavio.ObsaVioController

class ProgressAnimatorListener private constructor(
	val kind: Int,     // 0 = progress, 1 = ObsaVioController
	val owner: Any,
	val target: Any
	) : Animator.AnimatorListener {

	/** Constructor for progress animation */
	constructor(
		item: ProgressDrawable,
		runnable: OpenItemRunnable
	) : this(0, item, runnable)

	/** Constructor for ObsaVioController animation */
	constructor(
		controller: ObsaVioController,
		runnable: CleanResult
	) : this(1, controller, runnable)

	// -------------------------------------------------------------------------
	// Animator callbacks
	// -------------------------------------------------------------------------

	override fun onAnimationStart(animation: Animator) {
		// Each new run of a progress animation starts from progress 0.
		when (kind) {
			0 -> {
				(owner as ProgressDrawable).progress = 0f
			}

			1 -> {
				// nothing
			}
		}
	}

	override fun onAnimationEnd(animation: Animator) {
		when (kind) {

			0 -> {
			}

			1 -> {
				val controller = owner as ObsaVioController
				val runnable = target as CleanResult

				// An empty or null doneTitle clears the toolbar title instead of keeping the old
				// one.
				if (TextUtils.isEmpty(runnable.doneTitle)) {
					controller.getBinding().toolbar.title = ""
				} else {
					controller.getBinding().toolbar.setTitle(runnable.doneTitle)
				}

				// An empty doneMessage falls back to the default cleanup-finished string resource.
				if (TextUtils.isEmpty(runnable.doneMessage)) {
					controller.getBinding().messageText.setText(R.string.cleanup_is_done)
				} else {
					controller.getBinding().messageText.text = runnable.doneMessage
				}
			}
		}
	}

	override fun onAnimationRepeat(animation: Animator) {
		when (kind) {

			0 -> {
				val item = owner as ProgressDrawable
				val runnable = target as OpenItemRunnable

				// The drawable animates toward full progress before the runnable's state is
				// shifted.
				item.animateTo(1f, runnable, true)

				// Shifts one step: next becomes last, current becomes previous, and the pending
				// index becomes the last index.
				runnable.lastValue = runnable.nextValue
				runnable.previousValue = runnable.currentValue
				runnable.lastIndex = runnable.pendingIndex

				// Wraps to the first frame. With 4 frames, index 3 gives (3 + 1) % 4 = 0. frames
				// must not be empty, since size 0 throws ArithmeticException.
				val next = (runnable.index + 1) % runnable.frames.size
				runnable.advanceTo(next)

				// The running flag is consumed once: the animation restarts with a 1332 ms
				// duration (0x534), and the progress counter is left as is.
				if (item.running) {
					item.running = false
					animation.cancel()
					animation.duration = 0x534L
					animation.start()

					if (runnable.pending) {
						runnable.pending = false
					}
				} else {
					// Without the flag, each repeat adds 1 to progress, so progress counts repeats
					// since the last start.
					item.progress += 1f
				}
			}

			1 -> {
				// nothing
			}
		}
	}

	override fun onAnimationCancel(animation: Animator) {
		when (kind) {
			0 -> {}
			1 -> {}
		}
	}

	// -------------------------------------------------------------------------
	// Helpers
	// -------------------------------------------------------------------------

	private fun onAnimationPause(animator: Animator) {}
	private fun onAnimationResume(animator: Animator) {}
}
