/*
 * Returns a fixed maximum priority value that never changes.
 */
package app.coroutines.handler;

public final class MaxPriority {


    public int getMaxPriority() {
        return 1073741823;
    }



}
