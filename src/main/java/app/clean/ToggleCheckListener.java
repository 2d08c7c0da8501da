/*
 * Handles a check change on one CleanObject row. It selects or deselects that object in its
 * CleanObjectGroup, keyed by the object's display name, and only after that reports the new state,
 * the object and the group to the owning adapter's onObjectChecked callback. Because the group is
 * updated first, the callback sees the new selection.
 */
package app.clean;

import android.widget.CompoundButton;

import app.animation2.SelectionAdapter;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 casts callback to CleanTreeAdapter and any other value casts it to QuickCleanAdapter. A
     * mismatch throws ClassCastException on the first press.
     */
    public final int kind;

    public final SelectionAdapter callback;
    public final CleanObjectGroup stateHandler;
    public final CleanObject layoutParams;

    public ToggleCheckListener(CleanObjectGroup stateHandler, CleanObject layoutParams, SelectionAdapter callback, int kind) {
        this.kind = kind;
        this.stateHandler = stateHandler;
        this.layoutParams = layoutParams;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                // Only changes made while the button is pressed count. setChecked calls from code,
                // such as when a row is rebound, leave the group and the callback untouched.
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        stateHandler.selectByKey(layoutParams.getDisplayName());
                    } else {
                        stateHandler.deselectByKey(layoutParams.getDisplayName());
                    }
                    ((CleanTreeAdapter) callback).getOnObjectChecked().invoke(isChecked, layoutParams, stateHandler);
                    return;
                }
                return;
            default:
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        stateHandler.selectByKey(layoutParams.getDisplayName());
                    } else {
                        stateHandler.deselectByKey(layoutParams.getDisplayName());
                    }
                    ((QuickCleanAdapter) callback).getOnObjectChecked().invoke(isChecked, layoutParams, stateHandler);
                    return;
                }
                return;
        }

    }
}
