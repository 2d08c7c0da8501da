package app.junk

/**
 * Binds m3.if__2 to a List<String> payload. It adds no members of its own.
 */
class ActivityCallback : m3.if__2<List<String>>()
