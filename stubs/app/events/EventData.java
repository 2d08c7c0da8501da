// Stand-in for the datatransport runtime's queued event (EventInternal), which can't be had here:
// DispatchTask kind 8 only passes it along.
package app.events;

public class EventData {
}
