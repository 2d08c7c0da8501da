package app.factory;

/**
 * Marks a class that the component lookups hand out; callers use no member of it.
 */
public interface ComponentFactory {
}
