/*
 * Holds one case__2 instance, created once on first use of the class.
 */
package app.glide2;

import io.reactivex.internal.schedulers.case__2;

public abstract class TrampolineHolder {
    public static final case__2 instance = new case__2();
}
