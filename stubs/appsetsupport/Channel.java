// Stand-in for play-services-appset's internal service callback (not in the build): it wraps the
// completion source of the App Set ID task, as the app's zzm builds it. It never completes it.
package appsetsupport;

import com.google.android.gms.tasks.TaskCompletionSource;

public class Channel {
    public final TaskCompletionSource source;

    public Channel(TaskCompletionSource source) {
        this.source = source;
    }
}
