/*
 * Contract for a view whose reveal circle, scrim color and overlay can be driven from outside; the
 * reveal and scrim getter and setter pairs back CircularRevealProperty and ScrimColorProperty.
 */
package app.reveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A view that can be drawn with a circular reveal.
 */
public interface CircularRevealWidget {
    boolean isOpaque();
    
    void draw(
        Canvas canvas
    );
    
    RevealInfo getRevealInfo();
    
    void setRevealInfo(
        RevealInfo revealInfo
    );
    
    int getCircularRevealScrimColor();
    
    void setCircularRevealScrimColor(
        int color
    );
    
    void setCircularRevealOverlayDrawable(
        Drawable drawable
    );
    
    void buildCircularRevealCache();
    
    void destroyCircularRevealCache();
}
