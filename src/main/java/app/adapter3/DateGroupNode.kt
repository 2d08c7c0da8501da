/*
 * Turns a grouping key into a list node that holds child items and a selected flag. Equality and
 * hashing both go through toDisplayString, so nodes with the same label count as one.
 */
package app.adapter3

import common.CrashReporter
import app.model.ListItem
import app.model.ListItemBase
import java.util.Locale

class DateGroupNode(val timeType: CrashReporter) : ListItemBase() {
    var selected = false

    override val children = ArrayList<ListItem>()

    /**
     * Locale.ENGLISH keeps the digits ASCII, and the year, month and day are zero-padded to four,
     * two and two places. FileGroupNone and any unmatched key type both yield Invalid Date, so
     * they are equal to each other.
     */
    fun toDisplayString(): String {
        return when (timeType) {
            is FileGroupDay -> {
                String.format(
                    Locale.ENGLISH,
                    "%04d-%02d-%02d",
                    timeType.year,
                    timeType.month,
                    timeType.day
                )
            }

            is FileGroupMonth -> {
                String.format(Locale.ENGLISH, "%04d-%02d", timeType.year, timeType.month)
            }

            is FileGroupYear -> {
                timeType.year.toString()
            }

            is FileGroupNone -> {
                "Invalid Date"
            }

            is FileGroupYear3 -> {
                "Before ${timeType.year}"
            }

            else -> "Invalid Date"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is DateGroupNode) {
            return toDisplayString() == other.toDisplayString()
        }
        return false
    }

    override fun hashCode(): Int {
        return toDisplayString().hashCode()
    }
}
