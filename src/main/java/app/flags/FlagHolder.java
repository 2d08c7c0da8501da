/*
 * Mutable holder for a single boolean flag that starts false and is changed in place by whoever
 * holds the instance.
 */
package app.flags;

public final class FlagHolder {

    public boolean enabled;
}
