// Stand-in for Firebase datatransport's client-metrics builder (ClientMetrics.Builder), which can't
// be had here: the fields the dropped-events report is built from.
package app.metrics;

import app.stats.DroppedEventsReport;
import java.util.List;

public class MetricsBuilder {
    public Object window;
    public List<Object> logSources;
    public Object globalMetrics;
    public String appNamespace;

    public DroppedEventsReport build() {
        return new DroppedEventsReport(window, logSources, globalMetrics, appNamespace);
    }
}
