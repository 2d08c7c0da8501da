/*
 * Carries the package name of an app whose info changed; two instances are equal when their names
 * match.
 */
package app.cleaner

data class DeepCleanerAppInfoChanged(val packageName: String)
