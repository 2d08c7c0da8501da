package app.ui2;

import java.util.Set;

/**
 * Holds the registered library-version entries together with the shared registrar.
 */
public final class SetBackedProvider {
    public final Set<Object> components;
    public final ViewHolder registrar;

    public SetBackedProvider(Set<Object> components, ViewHolder registrar) {
        this.components = components;
        this.registrar = registrar;
    }
}
