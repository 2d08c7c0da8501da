package app.inject;

/**
 * Supplies an instance when asked.
 */
public interface Provider<T> {
    T get();
}
