package app.model

/**
 * A group row that can be opened and closed.
 */
abstract class ListItemBase : ListItem() {
    var expanded: Boolean
        @JvmName("expandedState") get() = isExpanded
        @JvmName("expandedState") set(value) {
            isExpanded = value
        }
}
