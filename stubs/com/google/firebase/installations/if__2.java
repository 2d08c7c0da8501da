// Stand-in for an internal class of Firebase Installations (the installation ID and its auth
// token), which can't be had here: with no Firebase backend, both come back failed.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class if__2 {
    /** The installation ID. */
    public Task<String> case__3() {
        return Tasks.forException(new IllegalStateException("Firebase Installations is not available"));
    }

    /** The installation's auth token. */
    public Task<String> new__3() {
        return Tasks.forException(new IllegalStateException("Firebase Installations is not available"));
    }
}
