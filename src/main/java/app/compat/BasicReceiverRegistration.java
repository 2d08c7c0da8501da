/*
 * Concrete ReceiverRegistration whose filter has no actions, so register() unregisters any current
 * receiver and then returns without registering another.
 */
package app.compat;

import android.content.IntentFilter;

public final class BasicReceiverRegistration extends ReceiverRegistration {
    public BasicReceiverRegistration(Object context, Object host) {
        super(context, host);
    }

    @Override
    public IntentFilter createFilter() {
        return new IntentFilter();
    }

    @Override
    public void onReceive() { }

    @Override
    public int getRequestCode() {
        return 0;
    }
}
