/*
 * Immutable pairing of a Class with a FileFoundCallback; neither value is checked, so null is
 * accepted.
 */
package app.binding2;

import app.codec.FileFoundCallback;

public final class TypeCreatorPair {
    public final Class type;
    public final FileFoundCallback creator;

    public TypeCreatorPair(Class type, FileFoundCallback creator) {
        this.type = type;
        this.creator = creator;

    }

}
