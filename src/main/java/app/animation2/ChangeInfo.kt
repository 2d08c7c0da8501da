package app.animation2

import androidx.recyclerview.widget.A_2

/**
 * Both holders are nullable and mutable, so either can be cleared separately.
 */
data class ChangeInfo (
    var oldHolder: A_2?,
    var newHolder: A_2?,
    var fromX: Int,
    var fromY: Int,
    var toX: Int,
    var toY: Int
)
