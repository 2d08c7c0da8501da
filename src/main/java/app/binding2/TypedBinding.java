/*
 * Immutable record of a data class, a resource class and the ResourceDecoder for that pair; it
 * does no validation, and null is accepted for any field.
 */
package app.binding2;

import app.codec.ResourceDecoder;

public final class TypedBinding {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder decoder;

    public TypedBinding(Class dataClass, Class resourceClass, ResourceDecoder decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;

    }

}
