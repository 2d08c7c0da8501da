/*
 * Holds one super_ instance, created once on first use of the class.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.super_;

public abstract class SingleHolder {
    public static final super_ instance = new super_();
}
