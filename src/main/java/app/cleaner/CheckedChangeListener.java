/*
 * Reacts to a group or row checkbox being toggled and brings the selection state of several list
 * models in line with it. The integer mode picks which pair of objects the two untyped fields hold
 * and how they are updated. Each branch then reports the change through the adapter's callback so
 * the screen can refresh its totals.
 */
package app.cleaner;

import android.widget.CompoundButton;

import app.clean.CleanObject;
import app.clean.CleanObjectGroup;
import app.clean.CleanTreeAdapter;
import app.clean.QuickCleanAdapter;
import app.junk.model.JunkGroup;
import app.runningapps.RunningAppInfo;
import app.runningapps.StopAppAdapter;
import app.junk.scan.JunkGroupAdapter;
import app.cleanup.MultiTypeAdapter;
import app.widget.ActivityResultCallback;

import com.quarinor.organizer.entity.JunkChild;

import java.util.Iterator;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the group or the adapter, depending on mode; each branch casts it to the type it
     * expects.
     */
    public final Object first;
    public final Object second;
    public final int mode;

    public CheckedChangeListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                // isPressed is true only while the user is touching the button, so checks set from
                // code during binding pass through without changing the model or firing callbacks
                // again.
                if (compoundButton.isPressed()) {
                    AppJunkGroup group = (AppJunkGroup) this.first;
                    if (z) {
                        // Modes 0 and 1 do the same work: select or clear the whole group, then
                        // pass the group and the new state to the adapter's selection callback.
                        group.selectAll();
                    } else {
                        group.clearSelection();
                    }
                    ((ActivityResultCallback) ((MultiTypeAdapter) this.second).onSelectionChanged).invoke(group, z);
                }
                return;
            case 1:
                if (compoundButton.isPressed()) {
                    AppJunkGroup group = (AppJunkGroup) this.first;
                    if (z) {
                        group.selectAll();
                    } else {
                        group.clearSelection();
                    }
                    ((ActivityResultCallback) ((MultiTypeAdapter) this.second).onSelectionChanged).invoke(group, z);
                }
                return;
            case 2:
                if (compoundButton.isPressed()) {
                    CleanObjectGroup group = (CleanObjectGroup) this.first;
                    if (z) {
                        group.selectAll();
                    } else {
                        // Clearing is done by hand here: each object is deselected, then the
                        // group's selected size and count are reset to zero so the totals agree
                        // with the children.
                        Iterator iterator = group.getObjects().iterator();
                        while (iterator.hasNext()) {
                            ((CleanObject) iterator.next()).setSelected(false);
                        }
                        group.setSelectedSize(0L);
                        group.setSelectedCount(0);
                    }
                    CleanTreeAdapter adapter = (CleanTreeAdapter) this.second;
                    adapter.getOnGroupChecked().invoke(z, group);
                    // The whole list is redrawn so that each child row's checkbox shows the
                    // group's new state.
                    adapter.notifyDataSetChanged();
                }
                return;
            case 3:
                if (compoundButton.isPressed()) {
                    CleanObjectGroup group = (CleanObjectGroup) this.first;
                    if (z) {
                        group.selectAll();
                    } else {
                        Iterator iterator = group.getObjects().iterator();
                        while (iterator.hasNext()) {
                            ((CleanObject) iterator.next()).setSelected(false);
                        }
                        group.setSelectedSize(0L);
                        group.setSelectedCount(0);
                    }
                    QuickCleanAdapter adapter = (QuickCleanAdapter) this.second;
                    adapter.getOnGroupChecked().invoke(z, group);
                    adapter.notifyDataSetChanged();
                }
                return;
            case 4:
                if (compoundButton.isPressed()) {
                    // In this mode the fields are reversed: first holds the adapter and second
                    // holds the app row.
                    RunningAppInfo info = (RunningAppInfo) this.second;
                    StopAppAdapter adapter = (StopAppAdapter) this.first;
                    String packageName = info.getAppPackage();
                    if (z) {
                        // The contains check keeps each package in the list at most once and skips
                        // the callback when nothing changed, for example when the box is already
                        // in the state being set.
                        if (!adapter.selectedPackages.contains(packageName)) {
                            adapter.selectedPackages.add(packageName);
                            adapter.onSelectionChanged.invoke();
                        }
                    } else if (adapter.selectedPackages.contains(packageName)) {
                        adapter.selectedPackages.remove(packageName);
                        adapter.onSelectionChanged.invoke();
                    }
                }
                return;
            default:
                if (compoundButton.isPressed()) {
                    // Only two states are produced here, 2 for checked and 0 for unchecked.
                    int state = z ? 2 : 0;
                    JunkGroup group = (JunkGroup) this.first;
                    group.setCheckState(state);
                    // The selected size is the full group total when checked, or 0 when cleared;
                    // each child's selected flag is then set to match.
                    group.setSelectedSize(z ? group.totalSize : 0L);
                    Iterator iterator = group.children.iterator();
                    while (iterator.hasNext()) {
                        ((JunkChild) iterator.next()).selected = z;
                    }
                    ((JunkGroupAdapter) this.second).getOnGroupChecked().invoke(z, group);
                }
                return;
        }
    }
}
