/*
 * A grid layout manager with four columns; since verticalScrollEnabled stays true, the parent
 * class decides vertical scrolling.
 */
package com.quarinor.organizer.ui.widget.filegroup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class MyGridLayoutManager(context: Context) : GridLayoutManager(context, 4) {
    val verticalScrollEnabled: Boolean = true

    final override fun canScrollVertically(): Boolean {
        return verticalScrollEnabled && super.canScrollVertically()
    }
}
