/*
 * Runs a follow-up step when an animation ends, chosen by the type given at construction; start,
 * repeat and cancel do nothing. Type 0 hands the compress options activity's settings and selected
 * rows to the result screen and opens it. Type 1 starts the cleaning coroutine in the activity's
 * coroutineScope, and any other type expands a collapsed ExpandableTextView. The target is cast to
 * the class each type needs, so a wrong pairing throws ClassCastException.
 */
package app.cleanup

import android.animation.Animator
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.clean2.pushLeftTransition
import com.airbnb.lottie.LottieAnimationView
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoOptionsActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity
import com.quarinor.organizer.ui.baseclean.BaseOnCleaningActivity
import io.github.glailton.expandabletextview.ExpandableTextView
import kotlinx.coroutines.launch

/**
 * ProgressAnimationCoroutine attaches this listener with type 0 once its progress bar reaches 100.
 */
class CompressAnimatorListener(
    private val target: KeyEvent.Callback,
    private val type: Int,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            0 -> {
                CompressPhotoResultActivity.sharedHolder
                target as CompressPhotoOptionsActivity
                val options = target.options
                val items = target.data_list.values
                // The result activity reads options and the selected rows (data_list) from these
                // static fields, so they are set before it starts; selectedPhotos is cleared first
                // so items from an earlier run are not kept.
                CompressPhotoResultActivity.sharedHolder = options
                CompressPhotoResultActivity.selectedPhotos.clear()
                CompressPhotoResultActivity.selectedPhotos.addAll(items)

                val intent = Intent(
                    target,
                    CompressPhotoResultActivity::class.java
                )
                // Request code 100 routes the result screen's answer back to the options activity;
                // the result screen sets result 1 after saving copies.
                target.startActivityForResult(intent, 100)
                // After the next screen starts, the content and animation are hidden and the
                // animation's listeners are removed, so a later play of the animation no longer
                // triggers this listener.
                target.pushLeftTransition()
                (target.binding.contentLayout as ConstraintLayout).visibility = View.GONE
                (target.binding.animationView as LottieAnimationView).removeAllAnimatorListeners()
                (target.binding.animationView as LottieAnimationView).visibility = View.GONE
            }

            1 -> {
                target as BaseOnCleaningActivity
                try {
                    target.coroutineScope.launch {
                        CleaningCoroutine(target)
                    }
                } catch (e: Exception) {
                    target.coroutineScope.launch {
                        CleaningCoroutine(target)
                    }
                }
            }

            else -> {
                target as ExpandableTextView
                val isExpanded = target.isExpanded
                if (!isExpanded) {
                    // Inside this branch isExpanded is false, so this sets it to true; an already
                    // expanded view is left as it is.
                    target.isExpanded = !isExpanded
                }
            }
        }
    }
}
