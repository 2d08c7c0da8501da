/*
 * Orders app entries for sorting, with the mode choosing the key. Modes 0 to 3 compare the first
 * argument to the second and sort ascending. Modes 4, 5 and the default swap the arguments and
 * sort descending.
 */
package app.cleaner;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Ascending by the total size in each item's file info, so the smallest entries
                // come first.
                return ComparisonsKt.compareValues(((AppJunkItem) obj).getObj().getFileInfo().getTotalSize(), ((AppJunkItem) obj2).getObj().getFileInfo().getTotalSize());
            case 1:
                return ComparisonsKt.compareValues(((DeepCleanerAppInfo) obj).getAppName(), ((DeepCleanerAppInfo) obj2).getAppName());
            case 2:
                return ComparisonsKt.compareValues(((DeepCleanerAppInfo) obj).getLastUpdated(), ((DeepCleanerAppInfo) obj2).getLastUpdated());
            case 3:
                return ComparisonsKt.compareValues(((DeepCleanerAppInfo) obj).getLaunchCount(), ((DeepCleanerAppInfo) obj2).getLaunchCount());
            case 4:
                // The arguments are swapped, so apps with more data bytes sort first; mode 5 does
                // the same for cache bytes.
                return ComparisonsKt.compareValues(((DeepCleanerAppInfo) obj2).getDataBytes(), ((DeepCleanerAppInfo) obj).getDataBytes());
            case 5:
                return ComparisonsKt.compareValues(((DeepCleanerAppInfo) obj2).getCacheBytes(), ((DeepCleanerAppInfo) obj).getCacheBytes());
            default:
                {
                    // Descending by total size.
                    DeepCleanerAppInfo second = (DeepCleanerAppInfo) obj2;
                    // The total is app, data and cache bytes added together. For example, if obj
                    // totals 10 and obj2 totals 30, compareValues(30, 10) is positive, so obj is
                    // placed after obj2 and the larger app comes first.
                    Long total = second.getAppBytes() + second.getDataBytes() + second.getCacheBytes();
                    DeepCleanerAppInfo first = (DeepCleanerAppInfo) obj;
                    return ComparisonsKt.compareValues(total, first.getAppBytes() + first.getDataBytes() + first.getCacheBytes());
                }
        }
    }
}
