package app.organizer.tasks

import android.animation.ValueAnimator
import com.quarinor.organizer.ui.activity.organizer.SwipeView

/**
 * Turns the front card to each animated rotation: mode 0 while a swiped card flies out, 1 while a
 * released card settles back upright.
 */
class SwipeUpdateListener(val swipeView: SwipeView, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        swipeView.rotateFrontView(animation.animatedValue as Float)
    }
}
