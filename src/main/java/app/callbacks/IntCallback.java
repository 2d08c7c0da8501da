package app.callbacks;

/**
 * Interface describing a callback that takes a single int.
 */
public interface IntCallback {

    void accept(int value);

}
