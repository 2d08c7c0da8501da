// Stand-in for the Firebase transport runtime's clock, under the name the app's ActivityCallback
// uses for the runtime's two clocks (event time and uptime).
package app.adapters;

public interface TimeSource {
    long getTime();
}
