package app.viewtag

/**
 * Tag keys of a view batch: timeKey gets the time stamp, clearKey is cleared; -1 skips either.
 */
class ViewTagHolder(@JvmField val timeKey: Int, @JvmField val clearKey: Int)
