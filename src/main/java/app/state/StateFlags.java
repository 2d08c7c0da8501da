/*
 * Holds one process-wide busy flag, initially false, shared through a static AtomicBoolean.
 */
package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StateFlags {
    
    public static final AtomicBoolean busy = new AtomicBoolean(false);
}
