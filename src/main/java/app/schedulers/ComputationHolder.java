/*
 * Holds one break__2 instance, created once on first use of the class.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.break__2;

public abstract class ComputationHolder {
    public static final break__2 instance = new break__2();
}
