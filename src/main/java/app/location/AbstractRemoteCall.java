/*
 * Abstract RemoteCall base that adds a public, mutable enabled flag, which
 * LocationListenerRemoteCall checks before doing any work.
 */
package app.location;

import com.google.android.gms.common.api.internal.RemoteCall;

public abstract class AbstractRemoteCall implements RemoteCall {
    public boolean enabled;
}
