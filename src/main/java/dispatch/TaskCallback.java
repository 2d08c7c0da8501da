package dispatch;

/**
 * Tests one value.
 */
public interface TaskCallback {
    boolean test(Object value);
}
