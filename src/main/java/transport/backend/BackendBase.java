/*
 * Empty abstract base type that declares no fields or methods.
 */
package transport.backend;

public abstract class BackendBase {
}
