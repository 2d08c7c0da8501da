/*
 * Wraps a ThreadPoolExecutor behind the ExecutorService interface. Every lifecycle, submission and
 * bulk-invoke method forwards straight to the delegate with unchanged arguments and returns its
 * result, so the wrapper adds no checks, queuing or state of its own. The delegate is public, so
 * callers can also reach the pool directly, and the static fields hold values shared by every
 * instance.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Set once in the constructor; a null here makes every forwarded call throw
     * NullPointerException.
     */
    public final ThreadPoolExecutor delegate;
    /**
     * Shared by all instances and volatile, so a write on one thread is seen by later reads on any
     * other; it starts at 0.
     */
    public static volatile int threadCount;

    public final boolean awaitTermination(long timeout, TimeUnit unit)
        throws InterruptedException
    {
        return delegate.awaitTermination(timeout, unit);
    }

    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    /**
     * Blocks until every task finishes; the returned futures follow the collection's iterator
     * order.
     */
    public final List invokeAll(Collection collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    /**
     * Tasks not done when the timeout passes are cancelled, and their futures report cancellation.
     */
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(collection, timeout, unit);
    }

    /**
     * Returns the result of one task that completed without throwing and cancels the rest; if all
     * fail it throws ExecutionException.
     */
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, timeout, unit);
    }

    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    public final void shutdown() {
        delegate.shutdown();
    }

    /**
     * Returns the tasks still queued and never started; running tasks are only interrupted.
     */
    public final List shutdownNow() {
        return delegate.shutdownNow();
    }

    public final Future submit(Callable callable) {
        return delegate.submit(callable);
    }

    public final Future submit(Runnable command) {
        return delegate.submit(command);
    }

    public final Future submit(Runnable command, Object o) {
        return delegate.submit(command, o);
    }

    public final String toString() {
        return delegate.toString();
    }

    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    /**
     * Ten seconds in milliseconds: 10 * 1000 = 10000.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10L);
}
