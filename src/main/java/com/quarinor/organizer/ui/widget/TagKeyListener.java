/*
 * Handles key presses for one of two targets, chosen by the kind given at construction. With kind
 * 0 the target is a tag input: a backspace in an empty input first selects the last tag and then
 * removes it. With any other kind, keys go to a popup view.
 */
package com.quarinor.organizer.ui.widget;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public final class TagKeyListener implements View.OnKeyListener {
    public final int kind;
    public final View target;

    public TagKeyListener(int i, View view) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                boolean handled = false;
                // DEL key pressed down in an empty tag input
                if (keyCode == 67 && event.getAction() == 0) {
                    TagView tagView = (TagView) this.target;
                    // Only an empty input acts on tags; otherwise the key is left unhandled so
                    // normal text deletion happens.
                    if (TextUtils.isEmpty(tagView.getText().toString())) {
                        TagGroup tagGroup = tagView.tagGroup;
                        TagView childView = tagGroup.getLastNormalTagView();
                        // With no normal tag left, the backspace is reported as unhandled.
                        if (childView == null) {
                            return false;
                        }

                        // A tag already marked removable is deleted; otherwise the current check
                        // moves to it, so a second backspace deletes it.
                        if (childView.removable) {
                            tagGroup.removeView(childView);
                        } else {
                            TagView checkedTag = tagGroup.getCheckedTag();
                            if (checkedTag != null) {
                                checkedTag.setChecked(false);
                            }

                            childView.setChecked(true);
                        }

                        handled = true;
                    }
                }

                return handled;
            // Every kind other than 0 takes this branch, so the target must then be a
            // BasePopupView.
            default:
                BasePopupView popupView = (BasePopupView) this.target;
                return popupView.onKeyDown(keyCode, event);
        }
    }
}
