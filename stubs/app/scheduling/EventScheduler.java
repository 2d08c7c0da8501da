// Stand-in for the datatransport runtime's default scheduler, which can't be had here: the fields
// DispatchTask kind 8 reads (its logger, backend registry and executor).
package app.scheduling;

import java.util.logging.Logger;
import transport.backend.BackendRegistry;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public BackendRegistry backends;
    public Object executor;
}
