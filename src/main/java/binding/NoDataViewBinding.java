package binding;

import android.view.View;

/**
 * Binds a screen with one child the callers use: kind 21 the ad loading screen (spinKit), kind 24
 * the guide's phone-scan page (button).
 */
public final class NoDataViewBinding {
    public final View root;

    public View spinKit;

    public View button;

    public NoDataViewBinding(int kind, View root, View child) {
        this.root = root;
        if (kind == 21) {
            this.spinKit = child;
        } else {
            this.button = child;
        }
    }
}
