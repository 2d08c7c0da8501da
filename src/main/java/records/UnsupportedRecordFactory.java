/*
 * Overrides four methods of case__2 without reading their arguments. finally__3 returns false for
 * every class, and each of the other three throws UnsupportedOperationException with the same
 * message.
 */
package records;

import com.bumptech.glide.case__2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

// Fallback for runtimes without record support: nothing is a record, and the record accessors must not be reached.
public final class UnsupportedRecordFactory extends case__2 {
    @Override
    public boolean finally__3(Class cls) {
        return false;
    }

    @Override
    public String[] switch__3(Class cls) {
        // Throws before using cls, so the outcome does not depend on which class is passed.
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public Constructor<?> native__3(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public Method while__3(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }
}
