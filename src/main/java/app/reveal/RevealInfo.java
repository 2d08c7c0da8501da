package app.reveal;

/**
 * provide the actual circular reveal view information
 */
public final class RevealInfo {
    /**
     * The x coordinate of the center of the reveal circle.
     */
    public float centerX;
    /**
     * The y coordinate of the center of the reveal circle.
     */
    public float centerY;
    /**
     * The radius of the reveal circle in pixels.
     */
    public float radius;
    
    /**
     * All three fields start at 0.
     */
    public RevealInfo() {
    }
    
    /**
     * Copies the three fields, so later changes to the source do not affect this instance.
     */
    public RevealInfo(final RevealInfo revealInfo) {
        this(revealInfo.centerX, revealInfo.centerY, revealInfo.radius);
    }
    
    public RevealInfo(
        final float centerX,
        final float centerY,
        final float radius
    ) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
    }
}
