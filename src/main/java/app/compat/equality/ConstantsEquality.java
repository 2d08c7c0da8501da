/*
 * Equality needs the other object to be this final class and to pass the base class check.
 */
package app.compat.equality;

public final class ConstantsEquality extends EqualityBase {

    @Override
    public final boolean equals(Object o) {
        return o instanceof ConstantsEquality && super.equals(o);
    }
}
