// Stand-in for Play services' App Set ID client interface (play-services-appset, not in the build),
// with the one member the app's zzp implements.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdClient {
    Task<AppSetIdInfo> getAppSetIdInfo();
}
