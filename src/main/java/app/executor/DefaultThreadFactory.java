/*
 * Makes every new thread a PriorityThread with priority 0 around the given task.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {
    public final Thread newThread( final Runnable r )
    {
        return new PriorityThread( r );
    }
}
