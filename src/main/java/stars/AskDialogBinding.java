package stars;

import android.view.View;

/**
 * Holds one rating star (kind 9) as its root view.
 */
public final class AskDialogBinding {
    public final View root;

    public AskDialogBinding(View root, int kind) {
        this.root = root;
    }
}
