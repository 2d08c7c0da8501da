/*
 * Holds one catch__2 instance, created once on first use of the class.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.catch__2;

public abstract class NewThreadHolder {
    public static final catch__2 instance = new catch__2();
}
