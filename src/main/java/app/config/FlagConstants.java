/*
 * Exposes a zero flag constant, assigned in a static initializer.
 */
package app.config;

public abstract class FlagConstants {
    
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        FlagConstants.class.getClassLoader();
    }
}
