package app.cleaner;

import java.util.Comparator;

import app.comparison.ComparisonKt;

/**
 * Mode picks the sort key. Modes 0 to 3 sort ascending. Modes 4, 5 and the default sort descending
 * because they swap the arguments.
 */
public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ComparisonKt.compareValues(((AppJunkItem) obj).entry.stats.size, ((AppJunkItem) obj2).entry.stats.size);
            case 1:
                return ComparisonKt.compareValues(((AppStorageInfo) obj).appName, ((AppStorageInfo) obj2).appName);
            case 2:
                return ComparisonKt.compareValues(((AppStorageInfo) obj).lastUpdateTime, ((AppStorageInfo) obj2).lastUpdateTime);
            case 3:
                return ComparisonKt.compareValues(((AppStorageInfo) obj).launchCount, ((AppStorageInfo) obj2).launchCount);
            case 4:
                // Data size, largest first.
                return ComparisonKt.compareValues(((AppStorageInfo) obj2).dataSize, ((AppStorageInfo) obj).dataSize);
            case 5:
                return ComparisonKt.compareValues(((AppStorageInfo) obj2).cacheSize, ((AppStorageInfo) obj).cacheSize);
            default:
                {
                    // Descending by total size.
                    AppStorageInfo second = (AppStorageInfo) obj2;
                    // The total is app plus data plus cache. For example, 10 + 20 + 5 gives 35.
                    Long total = second.appSize + second.dataSize + second.cacheSize;
                    AppStorageInfo first = (AppStorageInfo) obj;
                    return ComparisonKt.compareValues(total, first.appSize + first.dataSize + first.cacheSize);
                }
        }
    }
}
