package transition

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object TransitionHelper {

    /** Animates the next layout change of [view] (rows appearing in a list) with [transition]. */
    @JvmStatic
    fun applyTransition(view: ViewGroup, transition: Transition) {
        TransitionManager.beginDelayedTransition(view, transition)
    }
}
