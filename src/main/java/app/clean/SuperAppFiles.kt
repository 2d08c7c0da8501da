/*
 * Pairs a package name with the UriPathInfo entries collected for it.
 */
package app.clean

internal data class SuperAppFiles(
    val pkg: String,
    val paths: List<UriPathInfo>,
)
