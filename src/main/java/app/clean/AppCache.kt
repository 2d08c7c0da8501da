package app.clean

/**
 * Pairing of a package name and its cache directory path.
 */
data class AppCache(val pkg: String, val path: String)
