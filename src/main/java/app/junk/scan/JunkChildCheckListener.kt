/*
 * When the user toggles a child, keeps its group's selected size and check state in step with the
 * checkbox, then tells the adapter.
 */
package app.junk.scan

import android.widget.CompoundButton
import com.quarinor.organizer.entity.JunkChild

class JunkChildCheckListener(
    val child: JunkChild,
    val adapter: JunkGroupAdapter,
    val groupIndex: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // only react to the user's own taps
        if (!button.isPressed) return
        child.selected = checked
        val group = adapter.junkGroupList[groupIndex]
        if (checked) group.totalSize += child.totalSize else group.totalSize -= child.totalSize
        // The state is 2 only when every child is selected, so a partial selection also maps to 0.
        group.checkState = if (group.children.all { it.selected }) 2 else 0
        adapter.onChildChecked(checked, child)
    }
}
