package chip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.SoundEffectConstants;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.AccessibilityActionCompat;
import accessibility.MediaItem;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import touch.VirtualViewHelper;

/**
 * A class to handle the accessibility focus on the children of the {@link Chip}.
 * Virtual view 0 is the chip itself, virtual view 1 its close icon.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {

  public final Chip chip;

  /**
   * chip is the view whose state is read and changed by this helper; host is passed only to the
   * base helper.
   */
  public ChipAccessibilityHelper(Chip chip, Chip host) {
    super(host);
    this.chip = chip;
  }

  /**
   * Returns the close icon's virtual view id while the close icon is touched, otherwise the
   * chip's own id.
   */
  @Override
  public final int getVirtualViewAt(float x, float y) {
    // A point maps to id 1 only while try__3() holds and the point lies inside if__4's rectangle;
    // every other point, including out-of-bounds ones, maps to id 0.
    return chip.try__3() && Chip.if__4(chip).contains(x, y) ? 1 : 0;
  }

  /**
   * Places indices of the virtual views that can be reached through Talkback to the ArrayList
   * passed by Talkback.
   *
   * @param virtualViewIds The list to be filled up with the virtual view indices.
   */
  @Override
  public final void getVisibleVirtualViews(ArrayList virtualViewIds) {
    // Id 0 is always listed, so the chip stays reachable even when the close icon is not.
    virtualViewIds.add(0);

    // Id 1 is listed only when all four checks pass; a null class__3 or super__2 keeps it out.
    if (chip.try__3() && chip.class__3 != null && chip.class__3.closeIconShown
        && chip.super__2 != null) {
      virtualViewIds.add(1);
    }
  }

  /**
   * Fills the accessibility nodes with appropriate data based on the virtual view ID passed.
   *
   * @param virtualViewId The ID of the virtual view whose node is passed by Talkback.
   * @param node The accessibility nodes to be filled by the method.
   */
  @Override
  public final void populateEventForVirtualView(
      int virtualViewId, MediaItem node) {
    // Any id other than 1, including 0, gets an empty description and the strictfp__3 bounds.
    if (virtualViewId == 1) {
      CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
      if (closeIconContentDescription != null) {
        node.setContentDescription(closeIconContentDescription);
      } else {
        CharSequence text = chip.getText();
        // Null or empty text is replaced by an empty string; trim removes whitespace the formatted
        // string leaves at either end.
        String value = chip
            .getContext()
            .getString(
                R.string.mtrl_chip_close_icon_content_description,
                !TextUtils.isEmpty(text) ? text : "").trim();
        node.setContentDescription(value);
      }

      node.setBoundsInParent(Chip.for__3(chip));
      node.addAction(AccessibilityActionCompat.ACTION_CLICK);
      node.info.setEnabled(chip.isEnabled());
    } else {
      node.setContentDescription("");
      node.setBoundsInParent(Chip.strictfp__3);
    }
  }

  /**
   * Called when talkback sets a virtual view focused. Sets the focus on the virtual view and
   * refreshes the state.
   *
   * @param focused If the given virtualView has the focus.
   */
  @Override
  public final void setVirtualFocus(int virtualViewId, boolean focused) {
    // Only the close icon's focus is stored; focus changes for id 0 are ignored. The drawable
    // state is refreshed after the flag changes.
    if (virtualViewId == 1) {
      chip.return__3 = focused;
      chip.refreshDrawableState();
    }
  }

  /**
   * Called when Talkback wants to populate the node with data corresponding to the virtual view.
   *
   * Sets whether the chip is checkable and clickable, its class name and its text.
   *
   * @param node The node which the Talkback supplies to populate corresponding data for.
   */
  @Override
  public final void populateNodeInfo(MediaItem node) {
    node.info.setCheckable(chip.case__3());
    node.info.setClickable(chip.isClickable());
    node.setClassName(chip.getAccessibilityClassName());
    node.setText(chip.getText());
  }

  /**
   * If the close icon has been clicked this method performs the action intended.
   */
  @Override
  public final boolean performAction(
      int virtualViewId, int action, Bundle arguments) {
    // Only ACTION_CLICK is handled; other actions, and ids other than 0 and 1, return false.
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      if (virtualViewId == 0) {
        return chip.performClick();
      } else if (virtualViewId == 1) {
        // The click sound plays either way, but the action counts as handled only when super__2 is
        // set.
        boolean handled = false;
        chip.playSoundEffect(SoundEffectConstants.CLICK);
        if (chip.super__2 != null) {
          chip.super__2.onClick(chip);
          handled = true;
        }
        // The clicked event for id 1 is sent after the listener has run, and only while finally__3
        // is set.
        if (chip.finally__3) {
          chip.extends__3.sendEventForVirtualView(
              1, AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
        return handled;
      }
      return false;
    }
    return false;
  }
}
