/*
 * Turns a request to delete exactly one character before the cursor into a delete key press, so
 * views that listen for key events also see backspaces from soft keyboards.
 */
package com.quarinor.organizer.ui.widget;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class DeleteKeyInputConnection extends InputConnectionWrapper {
    public DeleteKeyInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    // A single backward delete is sent as DEL key down/up events instead
    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (beforeLength == 1 && afterLength == 0) {
            // KeyEvent action 0 is ACTION_DOWN and key code 67 is KEYCODE_DEL; the up event is
            // sent only if the down event returned true.
            return this.sendKeyEvent(new KeyEvent(0, 67)) && this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 67));
        } else {
            // Any other delete request, such as two characters before or any after, goes to the
            // wrapped connection unchanged.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
