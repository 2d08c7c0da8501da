package sorting

import app.cleanup.OptHistoryBean
import app.permission.AppPermissionInfo

/**
 * Orders list entries by kind: 4 = optimize history, newest first; 9 = apps of a permission list,
 * most sensitive permission groups first, then by name.
 */
class PermissionComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            4 -> (b as OptHistoryBean).optTime.compareTo((a as OptHistoryBean).optTime)
            else -> {
                val x = a as AppPermissionInfo
                val y = b as AppPermissionInfo
                val bySensitive = y.sensitivePermissionsCount.compareTo(x.sensitivePermissionsCount)
                if (bySensitive != 0) bySensitive else x.appName.compareTo(y.appName, true)
            }
        }
    }
}
