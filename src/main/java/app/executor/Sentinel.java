/*
 * Holds a single shared instance, created when the class is first initialised.
 */
package app.executor;

public final class Sentinel {
    public static final Sentinel instance = new Sentinel();
}
