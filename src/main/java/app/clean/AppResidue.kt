/*
 * Pairs a package name with a filesystem path as a plain value.
 */
package app.clean

data class AppResidue(
    val pkg: String,
    val path: String
)
