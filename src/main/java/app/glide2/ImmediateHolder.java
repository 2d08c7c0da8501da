/*
 * Holds one throw__2 instance, created once on first use of the class.
 */
package app.glide2;

import io.reactivex.internal.schedulers.throw__2;

public abstract class ImmediateHolder {
    public static final throw__2 instance = new throw__2();
}
