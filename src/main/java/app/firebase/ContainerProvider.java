package app.firebase;

import java.util.Set;

/**
 * Gives a component factory every registered instance of one component type.
 */
public interface ContainerProvider {
    Set<Object> getComponentsFor(ComponentKey key);
}
