/*
 * Ties a circular-reveal widget to an animator. In mode 0, the reveal radius is widened to
 * Float.MAX_VALUE when the animation ends. Mode 1 drops the widget's reveal cache at start. Every
 * mode other than 0 rebuilds the cache at end.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.reveal.CircularRevealWidget;
import app.reveal.RevealInfo;

public final class RevealEndListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget owner;
    public final int mode;

    public RevealEndListener(CircularRevealWidget widget, int mode) {
        this.mode = mode;
        this.owner = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                RevealInfo circularRevealInfo = owner.getRevealInfo();
                // The info is fetched, changed and passed back through setRevealInfo so the widget
                // receives the new radius; Float.MAX_VALUE leaves no part of the view outside the
                // reveal.
                circularRevealInfo.radius = Float.MAX_VALUE;
                owner.setRevealInfo(circularRevealInfo);
                break;
            default:
                owner.buildCircularRevealCache();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 1:
                // Only mode 1 drops the cache at start, while the end handler rebuilds it for
                // every non-zero mode.
                owner.destroyCircularRevealCache();
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
