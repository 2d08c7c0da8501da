/*
 * Prepares a view for an animation and restores it afterwards. The one-argument constructor (mode
 * 1) gives the view a hardware layer during the animation when it has overlapping rendering and no
 * layer yet, then resets alpha to 1 and removes that layer at the end. The two-argument
 * constructor (mode 0) makes the view visible at start when its flag is true, or invisible at end
 * when it is false.
 */
package app.animation;

import transition.ViewAnimUtils;
import app.viewgroup.ViewCompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// 动画监听器：用于处理开场和结束时的可见性与硬件层切换
public final class ViewFadeListener extends AnimatorListenerAdapter {
	
	/**
	 * In mode 1 it records whether this listener added the hardware layer, so the end handler
	 * removes only a layer it added; in mode 0 it holds the fade-in flag.
	 */
	public boolean layerApplied;
	public final View view;
	public final int mode;
	
	public ViewFadeListener(View view) {
		super();
		mode = 1;
        this.layerApplied = false;
        this.view = view;
	}
	
	public ViewFadeListener(View view, boolean fadeIn) {
		super();
		mode = 0;
        this.layerApplied = fadeIn;
        this.view = view;
	}

    @Override
    public final void onAnimationEnd(Animator animation) {
    	switch (mode) {
    	case 0:
    		if (!layerApplied) {
                view.setVisibility(View.INVISIBLE);
            }
    		break;
    	default:
    		ViewAnimUtils.setAlphaCompat(view, 1.0f);
            if (layerApplied) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            break;
    	}
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    	switch (mode) {
    	case 0:
            if (layerApplied) {
                view.setVisibility(View.VISIBLE);
            }
    		break;
    	default:
    		// 如果 View 产生重叠渲染（如带阴影或透明度），需临时开启硬件层以优化性能
            if (ViewCompat.hasOverlappingRendering(view)
                    && view.getLayerType() == View.LAYER_TYPE_NONE) {
                // Requiring LAYER_TYPE_NONE keeps a layer set elsewhere from being replaced here
                // and then removed at the end.
                layerApplied = true;
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            break;
    	}
    }
}
