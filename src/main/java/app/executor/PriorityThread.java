/*
 * A Thread whose run chooses its behaviour from a priority fixed at construction. With 0 it lowers
 * the OS priority and then runs its target, with 1 it waits on itself and never runs a target, and
 * any other value runs the target unchanged.
 */
package app.executor;

public final class PriorityThread extends Thread
{
    public final int priority;

    public void run()
    {
        switch(priority)
        {
            case 0:
                // Applies to the calling thread, which is this thread because run executes on it,
                // so the setting is in place before the task starts.
                android.os.Process.setThreadPriority( 9 );
                super.run();
                return;

            case 1:
                // Parks the thread at the lowest priority until it is interrupted.
                android.os.Process.setThreadPriority( android.os.Process.THREAD_PRIORITY_LOWEST );
                synchronized( this )
                {
                    try
                    {
                        while( true )
                            wait();
                    }
                    catch( InterruptedException e ) { }
                }
                // Reached only after an interrupt; the thread then ends.
                return;

            default:
                super.run();
        }
    }

    public PriorityThread( final ThreadGroup group, final String name )
    {
        super( group, name );
        // Built with no target, so it gets priority 1 and only waits.
        priority = 1;
    }

    public PriorityThread( final Runnable target )
    {
        super( target );
        priority = 0;
    }

    public PriorityThread( final Runnable target, final String name, final int priority )
    {
        super( target, name );
        this.priority = priority;
    }
}
