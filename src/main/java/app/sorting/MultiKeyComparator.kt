/*
 * Compares by a mode fixed at construction: kind 0 orders byte arrays by length, then by the first
 * differing signed byte; kind 1 uses Uuid ordering; any other kind orders AppSummary names
 * ignoring case. A wrong element type fails the cast, and a null appName throws.
 */
package app.sorting

import app.apps.adapter.AppSummary
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class MultiKeyComparator<T>(private val kind: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        when (kind) {
            0 -> {
                val a1 = o1 as ByteArray
                val a2 = o2 as ByteArray
                if (a1.size != a2.size) return a1.size - a2.size
                for (i in a1.indices) {
                    val b1 = a1[i]
                    val b2 = a2[i]
                    if (b1 != b2) return b1 - b2
                }
                return 0
            }
            1 -> {
                return (o1 as Uuid).compareTo(o2 as Uuid)
            }
            else -> {
                val b1 = (o1 as AppSummary).appName!!
                val b2 = (o2 as AppSummary).appName!!
                return b1.compareTo(b2, ignoreCase = true)
            }
        }
    }
}
