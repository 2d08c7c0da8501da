/*
 * Groups images into clusters of similar ones as they arrive and keeps running counts that it
 * reports through statusCallback. Each image is first tried against the existing groups, then
 * against a pool of images that have no group yet. A match in that pool creates a new two-image
 * group. allItems keeps every image that was ever added, so reset can rebuild all groups under a
 * new filter. myAdapter and similarDetector are lateinit and must be assigned before items arrive.
 */
package com.quarinor.organizer.ui.widget.similargroup

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import callback.StatusCallback
import com.blankj.utilcode.util.LogUtils
import kotlin.math.abs
import app.model.similar.GroupNode
import app.model.similar.SimilarGroupAdapter
import app.file.FileOperations
import app.model.similar.ImageItem

class SimilarGroupView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {
    lateinit var myAdapter: SimilarGroupAdapter
    lateinit var similarDetector: (ImageItem, ImageItem) -> Boolean
    /**
     * total and totalSize count only images placed in groups; images waiting in allNotSimilarItems
     * are not included.
     */
    var total = 0
    var totalSize = 0L
    var selectedCount = 0
    var selectedSize = 0L
    /**
     * Holds every image given to the public addItem, filtered out or not, in arrival order; reset
     * regroups from it and getLastItem reads its tail.
     */
    val allItems: MutableList<ImageItem> = ArrayList()
    val groups: MutableList<GroupNode> = ArrayList()
    /**
     * Images that matched no group yet; a later similar arrival pairs with one of them and removes
     * it from here.
     */
    val allNotSimilarItems: MutableList<ImageItem> = ArrayList()
    var statusCallback: StatusCallback? = null
    val DEFAULT_FILTER: (ImageItem) -> Boolean = { true }

    val DEFAULT_OPENER: (ImageItem) -> Unit = {
        FileOperations.openFile(context, it.path, null)
    }

    var filter: (ImageItem) -> Boolean = DEFAULT_FILTER

    var itemOpener: ((item: ImageItem) -> Unit) = DEFAULT_OPENER

    companion object {
        const val initialCount = 0
    }

    /**
     * 添加一个 item, 出错时只记录日志
     */
    fun tryAddSimilarItem(newItem: ImageItem) {
        try {
            addItem(newItem)
        } catch (t: Throwable) {
            LogUtils.eTag("fjaisbno", "tryAddSimilarItem error: ${t.message}")
        }
    }

    /**
     * 在组内找出一天之内时间最接近的子项, 再用 similarDetector 判断是否相似
     */
    fun isSimilarToGroup(newItem: ImageItem, group: GroupNode): Boolean {
        // minDiff of -1 marks that no candidate has been found. For children 2h, 20h and 30h away,
        // the 2h child is chosen and the 30h one is ignored. On a tie the first child is kept,
        // because the comparison is strict.
        var candidate: ImageItem? = null
        var minDiff: Long = -1
        group.children.forEach {
            val item = it as ImageItem
            val diff = abs(item.time - newItem.time)
            if (diff <= 86400000 && (minDiff < 0 || diff < minDiff)) {
                minDiff = diff
                candidate = item
            }
        }
        // If every child is more than a day away, the result is false and similarDetector is not
        // called.
        return if (candidate == null) false else similarDetector(newItem, candidate!!)
    }

    /**
     * First fit: groups are scanned in insertion order, and the first group that matches wins,
     * even if a later group is closer. An exception while scanning aborts the add, so the item
     * goes into neither a group nor the pool.
     */
    fun addItem(newItem: ImageItem) {
        var targetGroup: GroupNode? = null
        try {
            for (group in groups) {
                if (group.children.size != 0) {
                    // 表示这是一个组
                    if (isSimilarToGroup(newItem, group)) {
                        targetGroup = group
                        break
                    }
                }
            }
        } catch (t: Throwable) {
            return
        }
        if (targetGroup == null) {
            try {
                // 表示这个 item 与组中任何元素都不相同
                for (e in allNotSimilarItems) {
                    // Only pool entries within one day are tested, and the first match in list
                    // order is taken.
                    if (abs(newItem.time - e.time) <= 86400000) {
                        if (similarDetector(newItem, e)) {
                            // 创造一个组
                            targetGroup = GroupNode(mutableListOf(newItem, e))
                            // Removing while iterating is only safe because the loop breaks right
                            // after.
                            allNotSimilarItems.remove(e)
                            break
                        }
                    }
                }
                if (targetGroup == null) {
                    allNotSimilarItems.add(newItem)
                }
            } catch (t: Throwable) {
                return
            }
        }

        try {
            @Suppress("LABEL_NAME_CLASH")
            if (targetGroup != null) {
                val children = targetGroup!!.children
                // An existing group gains one item. A group not yet in groups is a fresh pair, so
                // both members are counted. For example, sizes 3 and 5 give total += 2 and
                // totalSize += 8.
                if (groups.contains(targetGroup)) {
                    // 将 newItem 添加进 group
                    total++
                    totalSize += newItem.size
                    statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)

                    newItem.group = targetGroup
                    myAdapter.addItemToGroup(targetGroup!!, newItem)

                    myAdapter.notifyItemChanged(myAdapter.positionOf(targetGroup!!))
                } else {
                    // 添加一个组
                    total += children.size
                    totalSize += children.sumOf { (it as ImageItem).size }
                    statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)

                    myAdapter.addGroup(targetGroup!!)
                    groups.add(targetGroup!!)
                    // 遍历为每个子节点设置所属的组
                    for (c in children) {
                        (c as ImageItem).group = targetGroup
                    }
                    myAdapter.notifyItemChanged(myAdapter.positionOf(targetGroup!!))
                }
            } else {
                // The counts are unchanged, but the callback still fires so the status stays
                // refreshed.
                statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
            }
        } catch (t: Throwable) {
        }
    }

    @Synchronized
    fun removeItem(i: ImageItem) {
        val pos: Int
        val pos2: Int
        val group: GroupNode? = i.group
        // Both positions are read before removal, because removing shifts the adapter positions.
        pos = myAdapter.positionOf(group)
        pos2 = myAdapter.positionOf(i)
        try {
            if (group != null)
                myAdapter.removeItemFromGroup(
                    group,
                    i,
                )
            myAdapter.notifyItemRemoved(pos2)
        } catch (e: IndexOutOfBoundsException) {
            // If the adapter rejects the removal, the item is taken out of the group's children
            // directly so the group state still changes.
            myAdapter.notifyItemRemoved(pos2)
            if (group != null) {
                // 直接从组的子节点中移除
                group.children?.remove(i)
            }
        }
        if (i.checked) {
            --selectedCount
            selectedSize -= i.size
        }
        --total
        totalSize -= i.size
        statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
        // A group left empty loses its row; otherwise its row is redrawn to show the smaller
        // count.
        if (group != null && group.children?.size == 0) {
            try {
                myAdapter.removeGroup(group)
            } catch (e: IndexOutOfBoundsException) {
                // do nothing
            }
            groups.remove(group)
            myAdapter.notifyItemRemoved(pos)
        } else {
            myAdapter.notifyItemChanged(pos)
        }
        // 同步更新
        allItems.remove(i)
        // Clearing the back-reference keeps a removed item from pointing at its old group.
        i.group = null
    }

    /**
     * Keeps every scanned image in allItems; only those passing the filter are grouped.
     */
    @Synchronized
    fun addItem(name: String, path: String, size: Long, modified: Long, extras: Map<String, Any>?, fileId: Long) {
        val item = ImageItem(name, path, size, modified, extras, fileId)
        allItems.add(item)
        // Filtered-out images stay in allItems so a later reset can admit them.
        if (filter(item)) {
            addItem(item)
        } else {
            statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
        }
    }

    /**
     * Groups the kept images again under a new filter (and the detector's current threshold),
     * then calls done.
     */
    @Synchronized
    fun reset(filter: (Any) -> Any, done: () -> Unit) {
        // The new filter's result is cast to Boolean, so a non-Boolean result throws
        // ClassCastException during regrouping.
        this.filter = { filter(it) as Boolean }
        groups.clear()
        allNotSimilarItems.clear()
        myAdapter.setData(ArrayList<Any>())
        total = 0
        totalSize = 0L
        selectedCount = 0
        selectedSize = 0L
        statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
        // Regrouping replays allItems in their original order, clearing group and selection first,
        // so the resulting groups depend on arrival order.
        for (item in allItems) {
            item.group = null
            item.checked = false
            if (this.filter(item)) {
                addItem(item)
            }
        }
        myAdapter.notifyDataSetChanged()
        done()
    }

    @Synchronized
    fun setAllSelected(checked: Boolean) {
        groups.forEach {
            // Selecting all also expands every group, and clearing collapses them.
            it.expanded = checked
            it.children.forEach { item ->
                (item as ImageItem).checked = checked
            }
        }

        myAdapter.notifyDataSetChanged()

        // Since only grouped images are counted, the selected totals equal total and totalSize.
        selectedCount = if (checked) total else 0
        selectedSize = if (checked) totalSize else 0
        statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
    }

    @Synchronized
    fun getAllSelected(): List<ImageItem> {
        // Only group members are returned; images still in the pool are never selected.
        val items = mutableListOf<ImageItem>()
        for (group in groups)
            for (child in group.children) {
                val i = child as ImageItem
                if (i.checked) {
                    items.add(i)
                }
            }
        return items
    }

    @Synchronized
    fun getAllItemsSize(): Int {
        return allItems.size
    }

    @Synchronized
    fun getLastItem(): ImageItem? {
        return if (allItems.size == 0)
            null
        else
            allItems.last()
    }

}
