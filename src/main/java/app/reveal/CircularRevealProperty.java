/*
 * Exposes a widget's RevealInfo as an animatable property: get reads it from the widget and set
 * writes it back, so an animator can drive the reveal circle.
 */
package app.reveal;

import android.util.Property;

/**
 * Animatable property for the reveal info of a {@link CircularRevealWidget}.
 */
public final class CircularRevealProperty extends Property {
    public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(
            RevealInfo.class,
            "circularReveal"
    );
    
    public CircularRevealProperty(
        Class type,
        String name
    ) {
        super(
                type,
                name
        );
    }
    
    @Override
    public final Object get(
        Object view
    ) {
        // The target must be a CircularRevealWidget; any other object fails with
        // ClassCastException.
        return ((CircularRevealWidget) view).getRevealInfo();
    }
    
    @Override
    public final void set(
        Object view,
        Object revealInfo
    ) {
        ((CircularRevealWidget) view).setRevealInfo((RevealInfo) revealInfo);
    }
}
