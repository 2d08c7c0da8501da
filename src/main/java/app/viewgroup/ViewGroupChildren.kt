/*
 * Exposes an ExpandableRecyclerView's current children as a Sequence, each iteration starting a
 * fresh ViewGroupChildIterator.
 */
package app.viewgroup

import android.view.View

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView

class ViewGroupChildren(private val viewGroup: ExpandableRecyclerView) : Sequence<View> {

    override fun iterator(): Iterator<View> {
        return ViewGroupChildIterator(viewGroup)
    }
}
