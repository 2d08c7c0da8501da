/*
 * Lets a task listener receive completion and be detached when its activity stops.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskStopListener {
    void onStop();
    void onComplete(Task task);
}
