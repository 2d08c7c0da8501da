// Stand-in for the datatransport runtime's default scheduler, which can't be had here: the fields
// DispatchTask kind 8 reads (its logger, backend registry and executor).
package app.scheduling;

import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public Backends backends;
    public Object executor;

    /** The transport backends by name; null for a name with no backend. */
    public interface Backends {
        Object getBackend(String name);
    }
}
