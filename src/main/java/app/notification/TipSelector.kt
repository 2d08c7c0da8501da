package app.notification

/**
 * The tip notifications offered by time of day: firstGroup in the morning, secondGroup in the
 * evening. The code names no tip contents, so both groups start empty.
 */
object TipSelector {
    @JvmField
    val firstGroup: MutableList<NotifyTip> = mutableListOf()

    @JvmField
    val secondGroup: MutableList<NotifyTip> = mutableListOf()

    /** One tip of the group at random, or null when the group is empty. */
    @JvmStatic
    fun pickTip(group: List<NotifyTip>): NotifyTip? = group.randomOrNull()
}
