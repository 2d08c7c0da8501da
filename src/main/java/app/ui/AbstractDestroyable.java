/*
 * Base for DrawableTarget implementations whose onDestroy is final and does nothing.
 */
package app.ui;

public abstract class AbstractDestroyable implements DrawableTarget {
    @Override
    public final void onDestroy() {
    }
}
