package transport.backend;

/**
 * Interface representing a backend.
 *
 */
public interface Backend {

}
