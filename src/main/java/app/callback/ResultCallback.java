package app.callback;

/**
 * Receives the result of a call, or the exception it threw.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onError(Exception e);
}
