/*
 * Adapts a Kotlin Function1 that returns a Boolean into a java.util.function.Predicate; all three
 * modes unbox the function's result the same way.
 */
package app.cleaner;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;
    public final int mode;

    public FunctionPredicate(int i, Function1 function1) {
        this.mode = i;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                // A null result throws NullPointerException on unboxing, and a non-Boolean result
                // throws ClassCastException.
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            default:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
