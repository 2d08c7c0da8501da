package app.apps.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.transition.CircularPropagation
import androidx.transition.Fade
import androidx.transition.TransitionValues

class SlideUpTransition : Fade(Fade.IN) {

    init {
        duration = 400L
        interpolator = PathInterpolatorCompat.create(0f, 0f, 0.2f, 1f)
        propagation = CircularPropagation().apply { setPropagationSpeed(1f) }
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // Uses the start view, then the end view, and returns null when neither exists.
        val view = startValues?.view ?: endValues?.view ?: return null
        val fade = super.createAnimator(sceneRoot, startValues, endValues) ?: return null
        // Starts half the view's height lower, e.g. 100 px for a 200 px view, and rises to rest.
        val slide = ObjectAnimator.ofFloat(
            view, View.TRANSLATION_Y,
            view.height * 0.5f, 0f
        )
        return AnimatorSet().apply { playTogether(fade, slide) }
    }
}
