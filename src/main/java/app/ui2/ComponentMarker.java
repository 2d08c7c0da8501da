package app.ui2;

/**
 * Component type under which the library-version entries are registered.
 */
public interface ComponentMarker {
}
