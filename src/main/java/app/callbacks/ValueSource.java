package app.callbacks;

/**
 * Interface describing a callback to provide a single value.
 */
public interface ValueSource {

    /**
     * Returns Object, so every caller must cast the result to the type it expects.
     */
    Object getValue();

}
