// Stand-in for an internal AgentWeb interface (com.just.agentweb, not served here): the permission
// result callback app.bridge.Dispatcher implements.
package com.just.agentweb;

import android.os.Bundle;

public interface for__2 {
    void else__3(String[] permissions, Bundle extras);
}
