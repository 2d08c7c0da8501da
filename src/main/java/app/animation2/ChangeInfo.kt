/*
 * Mutable record pairing two nullable RecyclerView view holders with integer from and to
 * coordinates.
 */
package app.animation2

import androidx.recyclerview.widget.RecyclerView

data class ChangeInfo (
    var oldHolder: RecyclerView.ViewHolder?,
    var newHolder: RecyclerView.ViewHolder?,
    var fromX: Int,
    var fromY: Int,
    var toX: Int,
    var toY: Int
)
