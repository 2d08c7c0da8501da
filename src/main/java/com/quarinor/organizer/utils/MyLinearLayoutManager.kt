package com.quarinor.organizer.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list laid out in the given orientation (RecyclerView.VERTICAL or HORIZONTAL), not reversed.
 * LinearLayoutManager does not use the context it is given, so none is needed.
 */
class MyLinearLayoutManager(orientation: Int) :
    LinearLayoutManager(null, orientation, false) {
    val verticalScrollEnabled = true

    /** A vertical list, as the context-taking form always is. */
    constructor(context: Context) : this(RecyclerView.VERTICAL)

    /**
     * verticalScrollEnabled is always true, so this follows the parent.
     */
    override fun canScrollVertically(): Boolean {
        return verticalScrollEnabled && super.canScrollVertically()
    }
}
