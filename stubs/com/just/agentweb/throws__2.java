// Stand-in for an internal AgentWeb class (com.just.agentweb, not served here): holds the activity
// that asks for web permissions; app.bridge.Dispatcher reads it.
package com.just.agentweb;

import android.app.Activity;

public class throws__2 {
    public final Activity this__2;

    public throws__2(Activity activity) {
        this__2 = activity;
    }
}
