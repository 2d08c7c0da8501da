// Stand-in for the datatransport runtime's persist-and-schedule step, which can't be had here:
// DispatchTask kind 8 hands it to the scheduler's executor; it stores nothing.
package app.execution;

import app.events.EventData;
import app.scheduling.EventScheduler;
import transport.EventRecord;

public class ConfigSyncStep0 implements Runnable {
    public ConfigSyncStep0(EventScheduler scheduler, EventRecord record, EventData data) {
    }

    @Override
    public void run() {
    }
}
