/*
 * Tracks one year-and-month organizing job, with deleted, moved and kept counts, a done flag, and
 * actions keyed by string.
 */
package com.quarinor.organizer.ui.activity.organizer

import androidx.annotation.Keep

@Keep
data class OrganizerTask(
    val year: Int,
    val month: Int,

    var deleted: Int = 0,
    var moved: Int = 0,
    var kept: Int = 0,
    var done: Boolean = false,

    var actions: MutableMap<String, MediaAction> = mutableMapOf()
) {
    /**
     * Built from year and month without zero padding, so month 5 ends in "_5".
     */
    val taskKey: String
        get() = "otask_${year}_${month}"
}
