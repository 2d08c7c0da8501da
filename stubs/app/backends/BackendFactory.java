// Stand-in for the datatransport runtime's transport backend, which can't be had here: the event
// decoration DispatchTask kind 8 calls.
package app.backends;

import app.events.EventData;

public interface BackendFactory {
    EventData create(EventData data);
}
