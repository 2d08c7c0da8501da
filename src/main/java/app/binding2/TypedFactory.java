/*
 * Immutable type-to-factory pair; BindingRegistry.findFactory matches a query against its type
 * with isAssignableFrom.
 */
package app.binding2;

import app.codec.MediaItem;

public final class TypedFactory {
    public final Class type;
    public final MediaItem factory;

    public TypedFactory(Class type, MediaItem factory) {
        this.type = type;
        this.factory = factory;

    }

}
