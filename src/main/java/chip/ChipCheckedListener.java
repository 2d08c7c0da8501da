package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import dialog.ApplyPermissionDialogBinding;

/**
 * Passes a chip's checked changes to its internal listener, if any, and then to the
 * {@link CompoundButton.OnCheckedChangeListener} set on the chip.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {

  public final Chip chip;

  public ChipCheckedListener(Chip chip) {
    this.chip = chip;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The internal listener runs first, so the group is updated before the chip's own listener
    // sees the change.
    com.google.android.material.internal.case__2 internalListener = chip.while__3;
    if (internalListener != null) {
      com.google.android.material.internal.if__2 group =
          (com.google.android.material.internal.if__2)
              ((ApplyPermissionDialogBinding) internalListener).target;
      // Checked and unchecked states call different group methods; try__3 runs only when that call
      // returns true.
      if (isChecked ? group.if__4(chip) : group.case__3(chip, group.case__3)) {
        group.try__3();
      }
    }

    if (chip.throw__3 != null) {
      chip.throw__3.onCheckedChanged(buttonView, isChecked);
    }
  }
}
