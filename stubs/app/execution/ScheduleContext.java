// Stand-in for the datatransport runtime's schedule callback, which can't be had here: DispatchTask's
// four-argument constructor only takes it.
package app.execution;

public class ScheduleContext {
}
