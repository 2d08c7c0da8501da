/*
 * Holds one case__2 instance, created once on first use of the class.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.case__2;

public abstract class IoHolder {
    public static final case__2 instance = new case__2();
}
