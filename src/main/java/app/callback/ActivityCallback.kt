package app.callback

/**
 * Per-file callback of the cleanup scanners: name, absolute path, size, last-modified time and
 * the scanner's extras for that file.
 */
interface ActivityCallback : MediaCallback {
    operator fun invoke(name: String, path: String, positionInList: Long, timestamp: Long, intent: Map<String, Any>)
}
