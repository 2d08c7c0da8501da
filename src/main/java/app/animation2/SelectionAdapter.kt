package app.animation2

import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the two-level (group / child) lists: lays the groups out flat, each followed by its
 * children while it is expanded. A click on a group row expands or collapses it
 * (ToggleClickListener). Subclasses give the counts, create and bind the rows.
 */
abstract class SelectionAdapter : RecyclerView.Adapter<SelectionIdProvider>() {

    /** Expanded state per group position. */
    @JvmField
    val selectedItems = SparseBooleanArray()

    /** true: expanding or collapsing inserts or removes just the group's rows; false: redraws all. */
    @JvmField
    var multiSelect = true

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    open fun createGroupViewHolder(viewGroup: ViewGroup): SelectionIdProvider = onCreateGroupViewHolder(viewGroup)

    open fun createChildViewHolder(viewGroup: ViewGroup): SelectionIdProvider = onCreateChildViewHolder(viewGroup)

    open fun onCreateGroupViewHolder(viewGroup: ViewGroup): SelectionIdProvider =
        throw UnsupportedOperationException("no group rows")

    open fun onCreateChildViewHolder(viewGroup: ViewGroup): SelectionIdProvider =
        throw UnsupportedOperationException("no child rows")

    open fun bindGroup(holder: SelectionIdProvider, groupPosition: Int, expanded: Boolean, payloads: List<Any>) =
        onBindGroupViewHolder(holder, groupPosition, expanded, payloads)

    open fun bindChild(holder: SelectionIdProvider, groupPosition: Int, childPosition: Int, payloads: List<Any>) =
        onBindChildViewHolder(holder, groupPosition, childPosition, payloads)

    open fun onBindGroupViewHolder(holder: SelectionIdProvider, groupPosition: Int, expanded: Boolean, payloads: List<Any>) {}

    open fun onBindChildViewHolder(holder: SelectionIdProvider, groupPosition: Int, childPosition: Int, payloads: List<Any>) {}

    open fun onBindHeader(holder: SelectionIdProvider, id: Long, expanded: Boolean) {}

    open fun onBindFooter(holder: SelectionIdProvider, id: Long, expanded: Boolean) {}

    /** Turns the group's arrow when it expands or collapses (bound with PAYLOAD). */
    open fun animateGroupArrow(holder: SelectionIdProvider, duration: Long, expanded: Boolean) {}

    fun isSelected(groupPosition: Int): Boolean = selectedItems.get(groupPosition)

    /** Rows the group's children take while expanded. */
    fun getRangeLength(groupPosition: Int): Int = getChildCount(groupPosition)

    /** Adapter position of the group row. */
    fun positionOf(groupPosition: Int): Int {
        var position = 0
        for (g in 0 until groupPosition) {
            position += 1 + if (isSelected(g)) getChildCount(g) else 0
        }
        return position
    }

    /** Adapter position of the child row, or null while its group is collapsed. */
    fun getSelectionIndex(groupPosition: Int, childPosition: Int): Int? =
        if (isSelected(groupPosition)) positionOf(groupPosition) + 1 + childPosition else null

    override fun getItemCount(): Int = positionOf(getGroupCount())

    override fun getItemViewType(position: Int): Int = if (locate(position).second < 0) TYPE_GROUP else TYPE_CHILD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionIdProvider =
        if (viewType == TYPE_GROUP) createGroupViewHolder(parent) else createChildViewHolder(parent)

    override fun onBindViewHolder(holder: SelectionIdProvider, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: SelectionIdProvider, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child < 0) {
            val expanded = isSelected(group)
            holder.itemView.setOnClickListener(ToggleClickListener(this, group))
            if (payloads.contains(PAYLOAD)) animateGroupArrow(holder, ARROW_DURATION, expanded)
            bindGroup(holder, group, expanded, payloads)
        } else {
            bindChild(holder, group, child, payloads)
        }
    }

    /** (group, child) of an adapter position; child is -1 for a group row. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for (g in 0 until getGroupCount()) {
            if (position == start) return g to -1
            val rows = if (isSelected(g)) getChildCount(g) else 0
            if (position <= start + rows) return g to position - start - 1
            start += 1 + rows
        }
        throw IndexOutOfBoundsException("position $position")
    }

    companion object {
        /** Payload of the group-row change that comes with expanding or collapsing it. */
        @JvmField
        val PAYLOAD = Any()

        private const val TYPE_GROUP = 1
        private const val TYPE_CHILD = 2
        private const val ARROW_DURATION = 300L
    }
}
