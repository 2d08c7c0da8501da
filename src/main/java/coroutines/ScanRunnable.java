package coroutines;

/**
 * Marks a state object that is not a final completion value.
 */
public interface ScanRunnable {
}
