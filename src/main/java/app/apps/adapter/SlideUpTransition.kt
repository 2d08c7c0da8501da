package app.apps.adapter

import Q.default__2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

class SlideUpTransition : Q.break__2(1) {

    init {
        break__3 = 400L
        catch__3 = j.if__2.for__3(0f, 0f, 0.2f, 1f)
        extends__3 = Q.super_().apply { if__4 = 1f }
    }

    override fun class__3(
        sceneRoot: ViewGroup,
        startValues: default__2?,
        endValues: default__2?
    ): Animator? {
        // Uses the start view, then the end view, and returns null when neither exists.
        val view = startValues?.for__3 ?: endValues?.for__3 ?: return null
        val fade = super.class__3(sceneRoot, startValues, endValues) ?: return null
        // Starts half the view's height lower, e.g. 100 px for a 200 px view, and rises to rest.
        val slide = ObjectAnimator.ofFloat(
            view, View.TRANSLATION_Y,
            view.height * 0.5f, 0f
        )
        return AnimatorSet().apply { playTogether(fade, slide) }
    }
}
