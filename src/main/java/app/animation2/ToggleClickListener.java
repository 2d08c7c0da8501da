/*
 * Click handler bound to one group position that flips that group's flag in
 * SelectionAdapter.selectedItems and tells the adapter what changed. Each branch first checks that
 * the position lies in 0 until getGroupCount(). It then refreshes the group's row with
 * SelectionAdapter.PAYLOAD. When multiSelect is true it reports the group's rows as removed or
 * inserted; otherwise it refreshes the whole data set.
 */
package app.animation2;

import android.util.SparseBooleanArray;
import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

    public final SelectionAdapter owner;

    public final int position;

    public ToggleClickListener(SelectionAdapter selectionAdapter, int i) {
        this.owner = selectionAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The current state picks the branch. Each branch checks isSelected again after the bounds
        // check, so a click that finds the group already in the target state changes nothing.
        boolean selected = this.owner.isSelected(this.position);
        Object payload = SelectionAdapter.PAYLOAD;
        SelectionAdapter adapter = this.owner;
        SparseBooleanArray selectedItems = adapter.selectedItems;
        if (selected) {
            // Deselect the item and remove its range
            boolean multiSelect = adapter.multiSelect;
            int groupCount = adapter.getGroupCount();
            // Valid positions are 0 to groupCount - 1. For example, with groupCount 5, position 5
            // throws "5 must in 0 until 5".
            if (this.position < 0 || groupCount <= this.position) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.position);
                sb.append(" must in ");
                sb.append("0 until ");
                sb.append(groupCount);
                String message = sb.toString();
                throw new IllegalArgumentException(message.toString());
            }
            if (adapter.isSelected(this.position)) {
                // In both branches the index is read while this position's flag is true: here
                // before it is cleared, and in the select branch after it is set.
                Number selectionIndex = adapter.getSelectionIndex(this.position, 0);
                selectedItems.put(this.position, false);
                int position = this.position;
                adapter.positionOf(position);
                // notifyItemChanged with a payload reaches registered observers through
                // onItemRangeChanged(position, 1, payload), the callback a kind 0 ObserverWrapper
                // handles.
                adapter.notifyItemChanged(adapter.positionOf(this.position), payload);
                if (multiSelect) {
                    // With no index, only the row refresh is sent.
                    if (selectionIndex != null) {
                        int intValue = selectionIndex.intValue();
                        int position2 = this.position;
                        int rangeLength = adapter.getRangeLength(position2);
                        // Removes getRangeLength rows starting at the index. For example, index 3
                        // with length 4 removes rows 3 to 6.
                        adapter.notifyItemRangeRemoved(intValue, rangeLength);
                    }
                } else {
                    // When multiSelect is false, the whole list is refreshed instead of a range.
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // Select the item and insert its range
            boolean multiSelect = adapter.multiSelect;
            int groupCount = adapter.getGroupCount();
            if (this.position < 0 || groupCount <= this.position) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.position);
                sb.append(" must in ");
                sb.append("0 until ");
                sb.append(groupCount);
                String message = sb.toString();
                throw new IllegalArgumentException(message.toString());
            }
            if (!adapter.isSelected(this.position)) {
                selectedItems.put(this.position, true);
                int position = this.position;
                adapter.positionOf(position);
                adapter.notifyItemChanged(adapter.positionOf(this.position), payload);
                if (multiSelect) {
                    Number selectionIndex = adapter.getSelectionIndex(this.position, 0);
                    if (selectionIndex != null) {
                        int intValue = selectionIndex.intValue();
                        int position3 = this.position;
                        int rangeLength = adapter.getRangeLength(position3);
                        // Mirrors the removal above: getRangeLength rows are inserted starting at
                        // the group's selection index.
                        adapter.notifyItemRangeInserted(intValue, rangeLength);
                    }
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
