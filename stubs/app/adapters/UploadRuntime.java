// Stand-in for the Firebase transport runtime (event upload to Google's data transport), under the
// name the app's ActivityCallback kind builds: four providers (event store, scheduler, uploader,
// initializer), two clocks and a helper. It keeps them and sends nothing.
package app.adapters;

import app.provider.DependencyProvider;

public class UploadRuntime {
    public final DependencyProvider eventStore;
    public final DependencyProvider scheduler;
    public final DependencyProvider uploader;
    public final DependencyProvider initializer;
    public final TimeSource eventClock;
    public final TimeSource uptimeClock;
    public final Object helper;

    public UploadRuntime(DependencyProvider eventStore, DependencyProvider scheduler, DependencyProvider uploader,
            DependencyProvider initializer, TimeSource eventClock, TimeSource uptimeClock, Object helper) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.helper = helper;
    }
}
