// Stand-in for Firebase datatransport's client metrics (ClientMetrics), which can't be had here:
// the dropped-events report as built.
package app.stats;

import java.util.List;

public class DroppedEventsReport {
    public final Object window;
    public final List<Object> logSources;
    public final Object globalMetrics;
    public final String appNamespace;

    public DroppedEventsReport(Object window, List<Object> logSources, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSources = logSources;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
