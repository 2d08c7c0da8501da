/*
 * Hands a drop on a view to the adapter's host: on a drop, the stored SortedName goes to the
 * invoke callback of the adapter's context, which must implement CallbackDispatcher or the cast
 * throws.
 */
package app.organizer.tasks;

import android.view.DragEvent;
import android.view.View;

import app.cleanup.MultiTypeAdapter2;
import app.splash.CallbackDispatcher;

public final class DragDropListener implements View.OnDragListener {
    public final SortedName item;
    public final MultiTypeAdapter2 owner;

    public DragDropListener(MultiTypeAdapter2 adapter, SortedName sortedName) {
        this.owner = adapter;
        this.item = sortedName;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        // 3 is DragEvent.ACTION_DROP
        if (dragEvent.getAction() == 3) {
            ((CallbackDispatcher) this.owner.getContext()).invoke(this.item);
        }

        // Returning true for every action keeps this view receiving the rest of the drag's events.
        return true;
    }
}
