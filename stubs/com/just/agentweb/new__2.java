// Stand-in for an internal AgentWeb helper (com.just.agentweb, not served here): lists which of
// the given permissions the activity has not been granted.
package com.just.agentweb;

import android.app.Activity;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.List;

public final class new__2 {
    public static List<String> new__3(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
