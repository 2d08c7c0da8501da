/*
 * Holds one catch__2 instance, created once on first use of the class.
 */
package app.glide2;

import io.reactivex.internal.schedulers.catch__2;

public abstract class PoolHolder {
    public static final catch__2 instance = new catch__2();
}
