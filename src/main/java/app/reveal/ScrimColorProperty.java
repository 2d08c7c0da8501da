/*
 * Exposes a widget's scrim color as an animatable Integer property by forwarding get and set to
 * the CircularRevealWidget accessors.
 */
package app.reveal;

import android.util.Property;

public final class ScrimColorProperty extends Property {
    /**
     * Animatable property for the scrim color of a {@link CircularRevealWidget}.
     */
    public static final ScrimColorProperty SCRIM_COLOR = new ScrimColorProperty(
            Integer.class,
            "circularRevealScrimColor"
    );
    
    public ScrimColorProperty(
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
        return ((CircularRevealWidget) view).getCircularRevealScrimColor();
    }
    
    /**
     * The value is unboxed to int, so passing null throws NullPointerException, and a target that
     * is not a widget throws ClassCastException.
     */
    @Override
    public final void set(
        Object view,
        Object scrimColor
    ) {
        ((CircularRevealWidget) view).setCircularRevealScrimColor((Integer) scrimColor);
    }
}
