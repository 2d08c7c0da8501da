/*
 * Holds one class__2 instance, created once on first use of the class.
 */
package app.glide2;

import io.reactivex.internal.schedulers.class__2;

public abstract class SingleThreadHolder {
    public static final class__2 instance = new class__2();
}
