/*
 * Delivers one captured module install status update when a ListenerHolder dispatches it, by
 * casting the listener to InstallStatusListener and passing it the update.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class InstallStatusNotifier implements ListenerHolder.Notifier {
    public final ModuleInstallStatusUpdate update;

    public InstallStatusNotifier(ModuleInstallStatusUpdate update) {
        this.update = update;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((InstallStatusListener) listener).onInstallStatusUpdated(update);
    }

    /**
     * Left empty, so a failed delivery is neither retried nor reported.
     */
    @Override
    public final void onNotifyListenerFailed() { }
}
