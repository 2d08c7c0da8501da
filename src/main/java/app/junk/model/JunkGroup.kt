package app.junk.model

import com.quarinor.organizer.entity.JunkChild

/**
 * One group of the junk scan (cache, APKs, logs and ads, uninstall residue). title/name,
 * type/junkType, order/sortOrder and checkState/checkedState are one value each under two names.
 * checkState 2 means every child is selected.
 */
class JunkGroup {
    @JvmField var title: String = ""
    @JvmField var type: Int = 0
    @JvmField var order: Int = 0
    @JvmField var children: ArrayList<JunkChild> = ArrayList()
    @JvmField var totalSize: Long = 0
    @JvmField var size: Long = 0
    @JvmField var groupSize: Long = 0

    var name: String
        get() = title
        set(value) { title = value }

    var junkType: Int
        get() = type
        set(value) { type = value }

    var sortOrder: Int
        get() = order
        set(value) { order = value }

    /** Bytes of the selected children; setting a size above 0 selects them all, 0 none. */
    var selectedSize: Long
        get() = children.filter { it.selected }.sumOf { it.totalSize }
        set(value) { children.forEach { it.selected = value > 0 } }

    /** 2 when the group has children and all are selected, else 0. Derived: writers set the children. */
    var checkState: Int
        get() = if (children.isNotEmpty() && children.all { it.selected }) 2 else 0
        set(value) { }

    var checkedState: Int
        get() = checkState
        set(value) { checkState = value }
}
