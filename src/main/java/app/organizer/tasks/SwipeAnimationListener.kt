/*
 * Handles the end of a SwipeView card animation and calls swipeListener last, so the callback sees
 * the cards after any swap.
 */
package app.organizer.tasks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quarinor.organizer.ui.activity.organizer.SwipeView

// After a swipe the front and back cards swap places and the new back card is reset.
class SwipeAnimationListener(val swipeView: SwipeView, val swipeListener: Runnable) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        super.onAnimationEnd(animation, isReverse)
        val defaultValue = SwipeView.DEFAULT_VALUE
        // ensureViews runs before the views are read. If either card is still null the swap is
        // skipped, but swipeListener still runs.
        swipeView.ensureViews()
        val frontView = swipeView.frontView
        if (frontView != null) {
            val backView = swipeView.backView
            if (backView != null) {
                swipeView.frontChild = backView
                swipeView.backView = frontView
                backView.bringToFront()
                // The pivot comes from swipeView's size. For 400x600 it is (200, 580), and integer
                // division makes a width of 401 give 200.
                swipeView.backView!!.pivotX = (swipeView.width / 2).toFloat()
                swipeView.backView!!.pivotY = (swipeView.height - 20).toFloat()
                swipeView.backView!!.rotation = 0.0f
            }
        }

        swipeListener.run()
    }
}
