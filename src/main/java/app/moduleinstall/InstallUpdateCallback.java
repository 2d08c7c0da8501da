/*
 * Receives install status updates through zab and forwards each one, wrapped in a new
 * InstallStatusNotifier, to the listener kept by the ListenerHolder.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class InstallUpdateCallback extends zag {

    public final ListenerHolder listenerHolder;

    public InstallUpdateCallback(ListenerHolder holder) {
        this.listenerHolder = holder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate update) {
        InstallStatusNotifier notifier = new InstallStatusNotifier(update);
        // The holder runs the listener on its own looper or executor, so this method does not call
        // the listener directly.
        listenerHolder.notifyListener(notifier);
    }
}
