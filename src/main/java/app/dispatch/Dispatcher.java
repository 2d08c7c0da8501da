package app.dispatch;

/**
 * Maps one value to another; the merged callback classes pick the mapping by their kind.
 */
public interface Dispatcher {
    Object apply(Object value);
}
