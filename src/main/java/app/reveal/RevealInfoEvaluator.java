/*
 * Interpolates between two RevealInfo values for an animator, blending center and radius linearly
 * by the animation fraction.
 */
package app.reveal;

import android.animation.TypeEvaluator;

public final class RevealInfoEvaluator implements TypeEvaluator {
    public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();
    
    // Reused for every evaluated value
    public final RevealInfo tempRevealInfo = new RevealInfo();
    
    @Override
    public final Object evaluate(
        float fraction,
        Object startValue,
        Object endValue
    ) {
        final RevealInfo start = (RevealInfo) startValue;
        final RevealInfo end = (RevealInfo) endValue;
        
        final float startCenterX = start.centerX;
        final float endCenterX = end.centerX;
        // Each value is start*(1-fraction)+end*fraction; with fraction 0.25, a radius going from 0
        // to 100 gives 0*0.75+100*0.25 = 25.
        final float endFraction = 1.0f - fraction;
        final float centerX = startCenterX * endFraction + endCenterX * fraction;
        
        final float startCenterY = start.centerY;
        final float endCenterY = end.centerY;
        final float centerY = startCenterY * endFraction + endCenterY * fraction;
        
        final float startRadius = start.radius;
        final float endRadius = end.radius;
        final float radius = startRadius * endFraction + endRadius * fraction;
        
        tempRevealInfo.centerX = centerX;
        tempRevealInfo.centerY = centerY;
        tempRevealInfo.radius = radius;
        
        // The same object is returned on every call, so a caller that keeps a value must copy it
        // before the next evaluation, for example with the copying RevealInfo constructor.
        return tempRevealInfo;
    }
}
