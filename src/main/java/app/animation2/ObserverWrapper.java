/*
 * Adapter data observer that plays one of two roles, chosen by kind: kind 0 keeps a
 * SelectionTracker's active item in step with adapter changes, and kind 1 has a QualaToController
 * rebuild its tabs. Each callback switches on kind and casts target to the type it expects.
 * onChanged and the payload form of onItemRangeChanged send kind 0 to the tracker and every other
 * kind to populateTabs. The other range callbacks call populateTabs only for kind 1 and pass every
 * other kind to the superclass.
 */
package app.animation2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import qualato.QualaToController;

/**
 * One observer class with two roles chosen by kind: 0 expects a SelectionTracker target, any other
 * kind a QualaToController. A mismatched pair fails with ClassCastException on the first
 * callback.
 */
public final class ObserverWrapper extends RecyclerView.AdapterDataObserver {

    /**
     * Role selector: 0 pairs with a SelectionTracker target and 1 with a QualaToController; any
     * other value reaches the controller only from onChanged and the payload form of
     * onItemRangeChanged.
     */
    public final int kind;

    /**
     * Held as Object and cast on each callback, so a target of the wrong type fails only when a
     * matching callback runs.
     */
    public final Object target;

    public ObserverWrapper(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        // A full data-set change makes the remembered active index stale, so kind 0 clears it to
        // -1.
        switch (this.kind) {
            case 0:
                Object value = this.target;
                SelectionTracker selectionTracker = (SelectionTracker) value;
                selectionTracker.activeIndex = -1;
                return;
            default:
                Object owner = this.target;
                ((QualaToController) owner).populateTabs();
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        // Only kind 1 reacts here; every other kind gets the superclass default.
        switch (this.kind) {
            case 1:
                QualaToController controller = (QualaToController) this.target;
                controller.populateTabs();
                return;
            default:
                super.onItemRangeChanged(i, i2);
                return;
        }
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        switch (this.kind) {
            case 1:
                QualaToController controller = (QualaToController) this.target;
                controller.populateTabs();
                return;
            default:
                super.onItemRangeInserted(i, i2);
                return;
        }
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i3) {
        switch (this.kind) {
            case 1:
                QualaToController controller = (QualaToController) this.target;
                controller.populateTabs();
                return;
            default:
                super.onItemRangeMoved(i, i2, i3);
                return;
        }
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        switch (this.kind) {
            case 1:
                QualaToController controller = (QualaToController) this.target;
                controller.populateTabs();
                return;
            default:
                super.onItemRangeRemoved(i, i2);
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object payload) {
        switch (this.kind) {
            case 0:
                // Calls the superclass first, then returns quietly if the tracker has no adapter
                // or no idProvider yet.
                super.onItemRangeChanged(i, i2, payload);
                SelectionTracker tracker = (SelectionTracker) this.target;
                SelectionAdapter adapter = tracker.adapter;
                if (adapter == null) {
                    return;
                }
                IdProvider idProvider = tracker.idProvider;
                if (idProvider == null) {
                    return;
                }
                int activeIndex = tracker.activeIndex;
                // Maps the tracker's index to an adapter position. Example: a change with i = 4
                // and i2 = 3 covers positions 4 to 6, so position 6 is forwarded, while position 7
                // is dropped because 4 + 3 <= 7.
                int position = adapter.positionOf(activeIndex);
                // Only forward the change when the active item lies inside the changed range
                if (i > position || i + i2 <= position) {
                    return;
                }
                // A non-null payload becomes a one-element mutable list and a null one becomes an
                // empty list, so the adapter always gets a list.
                List list = payload == null ? null : CollectionsKt.mutableListOf(payload);
                if (list == null) {
                    list = new ArrayList();
                }
                adapter.onSelectionRangeChanged(idProvider, position, list);
                return;
            default:
                Object owner = this.target;
                ((QualaToController) owner).populateTabs();
                break;
        }
    }
}
