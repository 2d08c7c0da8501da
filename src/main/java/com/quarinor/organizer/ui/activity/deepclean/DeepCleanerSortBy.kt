/*
 * Names six sort orders: name, data size, cache size, total size, update time and frequency.
 */
package com.quarinor.organizer.ui.activity.deepclean

enum class DeepCleanerSortBy {
    Name, DataSize, CacheSize, TotalSize, UpdateTime, Frequency
}
