package app.animation2

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator for the expandable junk lists. With useFancyAnimation the rows cross-fade when a
 * group is checked or expanded; otherwise changed rows are swapped without animation.
 */
class ExpandableItemAnimator(
    val recyclerView: RecyclerView,
    val useFancyAnimation: Boolean = false
) : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = useFancyAnimation
    }
}
