/*
 * A vertical, non-reversed linear layout manager; verticalScrollEnabled is fixed at true, so
 * canScrollVertically returns whatever the parent class decides.
 */
package com.quarinor.organizer.ui.widget.filegroup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    val verticalScrollEnabled = true

    override fun canScrollVertically(): Boolean {
        return verticalScrollEnabled && super.canScrollVertically()
    }
}
