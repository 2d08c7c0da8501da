/*
 * The static initializer reads each scheduler holder in a fixed order: single, io, computation,
 * then throw__2, then new-thread. Each first read runs that holder's class initialization. Only
 * the computation instance is kept, as scheduler.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.schedulers.break__2;
import io.reactivex.rxjava3.internal.schedulers.throw__2;

public abstract class SchedulerSuppliers {
    public static final break__2 scheduler;

    static {
        break__2 instance;
        // A null instance raises NullPointerException with this message. That Throwable, like any
        // other, goes to for__3, whose result is thrown, failing class initialization.
        try { java.util.Objects.requireNonNull(SingleHolder.instance, "Scheduler Supplier result can't be null"); } catch ( Throwable ex) { throw io.reactivex.rxjava3.internal.util.for__2.for__3(ex); }
        try { java.util.Objects.requireNonNull(IoHolder.instance, "Scheduler Supplier result can't be null"); } catch ( Throwable ex) { throw io.reactivex.rxjava3.internal.util.for__2.for__3(ex); }
        try { instance = java.util.Objects.requireNonNull(ComputationHolder.instance, "Scheduler Supplier result can't be null"); } catch ( Throwable ex) { throw io.reactivex.rxjava3.internal.util.for__2.for__3(ex); }
        scheduler = instance;

        // Reading the static field makes sure its class is initialized.
        int initValue = throw__2.if__4;
        try { java.util.Objects.requireNonNull(NewThreadHolder.instance, "Scheduler Supplier result can't be null"); } catch ( Throwable ex) { throw io.reactivex.rxjava3.internal.util.for__2.for__3(ex); }
    }

}
