/*
 * Groups file entries into date buckets, each shown as a header row followed by its child rows, in
 * a four-column grid, and tracks how many entries and bytes are listed and selected. configureView
 * must run first: it registers the view with EventBus and builds the adapter, providers and click
 * listeners. addItem keeps every entry in allItems and passes those the filter accepts to
 * insertItem, which finds or creates the group for the entry's bucket from dateBucketOf. The check
 * handlers, setAllChecked, removeItem and onPhotoReplace keep the four counters in step with the
 * groups and report them through statusCallback. The methods that change state are synchronized on
 * the view.
 */
package com.quarinor.organizer.ui.widget.filegroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BaseListAdapter
import app.adapter3.DateGroupNode
import app.adapter3.FileGroupDay
import app.adapter3.FileGroupDefault
import app.adapter3.FileGroupMonth
import app.adapter3.FileGroupNone
import app.adapter3.FileGroupYear
import app.adapter3.FileGroupYear3
import app.adapter3.FileItem
import app.adapter3.FileTreeAdapter
import app.adapter3.SimilarGroupNodeProvider
import app.clean2.AppUtils2
import app.clean2.JunkUtils
import app.cleanup.FileGroupItemAdder
import app.firebase.DispatchListener
import app.firebase.DispatchTask
import app.junk.OnPhotoModified
import app.notification.ActionHandler
import app.splash.CallbackFunction
import com.blankj.utilcode.util.ImageUtils
import com.google.android.material.internal.private__2
import com.quarinor.organizer.R
import callback.AddItemAction
import callback.StatusCallback
import common.CrashReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import java.io.File

class FileGroupView : RecyclerView {
    /**
     * Every item passed to addItem, including those the filter rejected; getAllItemsSize and
     * getLastItem read it, and onPhotoReplace searches it by path.
     */
    val allItems = ArrayList<FileItem>()
    /**
     * Bucket groups in display order, matching the group headers in myAdapter; the selection
     * helpers walk this list rather than allItems.
     */
    val groups = ArrayList<DateGroupNode>()
    val DEFAULT_FILTER: Function1<FileItem, Boolean> = CallbackFunction(17) as (FileItem) -> Boolean
    var filter: Function1<FileItem, Boolean> = DEFAULT_FILTER
    val DEFAULT_OPENER: Function1<FileItem, Unit> = ActionHandler(context, 2)
    lateinit var itemOpener: Function1<FileItem, Unit>
    lateinit var DEFAULT_ADDER: AddItemAction
    lateinit var itemAdder: AddItemAction
    lateinit var myAdapter: FileTreeAdapter
    /**
     * These counters cover only items placed in groups: total and totalSize grow in insertItem and
     * shrink in removeItem, and the selected pair follows check changes.
     */
    var selectedCount = 0
    var total = 0
    var selectedSize = 0L
    var totalSize = 0L
    /**
     * Called with (selectedCount, total, selectedSize, totalSize), in that argument order.
     */
    var statusCallback: StatusCallback? = null

    companion object {
        const val INITIAL_COUNT = 0

        /**
         * Must run before any method that touches myAdapter, because that lateinit property is set
         * only here. It also resets itemAdder to DEFAULT_ADDER, dropping any adder set earlier.
         * The adapter gets the provider returned by adapterWrapper, or a SimilarGroupNodeProvider
         * when none is given.
         */
        @JvmStatic
        fun configureView(
            view: FileGroupView,
            statusCallback: StatusCallback?,
            adapterWrapper: Function1<FileTreeAdapter, Any?>? = null,
            filter: Function1<FileItem, Any?>? = null,
            itemOpener: Function1<FileItem, Any?> = view.DEFAULT_OPENER,
            adapter: FileGroupDefault? = null
        ) {
            // EventBus throws when the same subscriber registers twice, so calling this again
            // registers only once. The registration is what delivers OnPhotoModified to
            // onPhotoReplace.
            if (!EventBus.getDefault().isRegistered(view)) {
                EventBus.getDefault().register(view)
            }

            // No off-screen views are cached, so rows scrolled back into view are bound again from
            // current data.
            view.setItemViewCacheSize(0)
            view.setLayoutManager(MyGridLayoutManager(view.getContext()))
            view.filter = (filter ?: view.DEFAULT_FILTER) as Function1<FileItem, Boolean>
            view.itemOpener = itemOpener as Function1<FileItem, Unit>
            view.itemAdder = view.DEFAULT_ADDER
            val myAdapter = adapter ?: FileTreeAdapter()
            view.myAdapter = myAdapter
            if (adapterWrapper == null) {
                myAdapter.addItemProvider(SimilarGroupNodeProvider(myAdapter))
            } else {
                myAdapter.addItemProvider(adapterWrapper.invoke(myAdapter) as BaseListAdapter)
            }
            view.setAdapter(myAdapter)
            view.statusCallback = statusCallback
            // Only clicks on views with these ids reach the child click listener below.
            view.myAdapter.addChildClickViewIds(
                R.id.tv_group_title,
                R.id.cb_selected,
                R.id.cb_group_selected,
                R.id.iv_expand,
                R.id.iv_image
            )
            view.myAdapter.setOnItemChildClickListener(
                private__2(
                    16,
                    view,
                    itemOpener
                )
            )
            view.myAdapter.setOnItemClickListener(DispatchListener(view, 26))
        }

        @JvmStatic
        fun addItemWithDefaults(
            view: FileGroupView,
            name: String,
            path: String,
            size: Long,
            modified: Long,
            extras: Map<String, Any>? = null
        ) {
            // A fileId of -1 is passed.
            view.addItem(name, path, size, modified, extras, -1)
        }

        @JvmStatic
        fun onGroupCheckChanged(view: FileGroupView, checkBox: View, position: Int) {
            // The isPressed check lets only touch-driven changes alter the selection, so a box
            // whose state changes when its row is bound again leaves the counters alone; the
            // status callback still fires either way.
            if ((checkBox as AppCompatCheckBox).isPressed) {
                val group = view.myAdapter.data.get(position) as DateGroupNode
                group.selected = checkBox.isChecked
                for (listItem in group.children) {
                    val child = listItem as FileItem
                    // Only children whose state actually changes move the counters: checking a
                    // group of 5 with 2 already selected adds 3.
                    if (child.selected != group.selected) {
                        child.selected = group.selected
                        view.selectedCount = view.selectedCount + if (group.selected) 1 else -1
                        view.selectedSize = view.selectedSize + if (group.selected) child.size else -child.size
                        view.myAdapter.notifyItemChanged(view.myAdapter.positionOf(child))
                    }
                }
                view.myAdapter.notifyItemChanged(view.myAdapter.positionOf(group))
            }
            view.statusCallback?.invoke(view.selectedCount, view.total, view.selectedSize, view.totalSize)
        }


        @JvmStatic
        fun onItemCheckChanged(view: FileGroupView, checkBox: View, position: Int) {
            val checkBox2 = checkBox as AppCompatCheckBox
            if (checkBox2.isPressed) {
                val item = view.myAdapter.data.get(position) as FileItem
                // parentIndexOf gives the flat adapter index of the item's group header.
                val group =
                    view.myAdapter.data.get(view.myAdapter.parentIndexOf(item)) as DateGroupNode
                val checked = checkBox2.isChecked
                item.selected = checked
                view.selectedCount = view.selectedCount + if (item.selected) 1 else -1
                view.selectedSize = view.selectedSize + if (item.selected) item.size else -item.size
                if (group.selected != checked) {
                    if (checked) {
                        // the group is selected only when every child is
                        group.selected = true
                        for (listItem in group.children) {
                            if (!(listItem as FileItem).selected) {
                                group.selected = false
                                break
                            }
                        }
                    } else {
                        group.selected = false
                    }
                    view.myAdapter.notifyItemChanged(view.myAdapter.positionOf(group))
                }
            }
            view.statusCallback?.invoke(view.selectedCount, view.total, view.selectedSize, view.totalSize)
            // The clicked row is refreshed even when the press check skipped the update, which
            // puts its box back in line with item.selected.
            view.myAdapter.notifyItemChanged(position)
        }

        // Picks the date bucket for a timestamp: days of the current month, months of the
        // recent half year or so, single years for the last four years, older ones together.
        @JvmStatic
        fun dateBucketOf(millis: Long): CrashReporter {
            val nowMillis = System.currentTimeMillis()
            val now = DateTime.now()
            val item = DateTime(millis)
            return when {
                // Timestamps later than the current clock fall into FileGroupNone.
                millis > nowMillis -> FileGroupNone()

                now.getYear() == item.getYear() &&
                    now.monthOfYear().get() == item.monthOfYear().get() ->
                    FileGroupDay(item.getYear(), item.monthOfYear().get(), item.getDayOfMonth())

                // monthOfYear runs from 1 to 12. From month 6 on, only this year's months get
                // month buckets. Before month 6, last year's months get them too, so in month 3 an
                // item from month 8 of last year becomes a FileGroupMonth.
                now.monthOfYear().get() >= 6 &&
                    item.getYear() == now.getYear() ->
                    FileGroupMonth(item.getYear(), item.monthOfYear().get())

                now.monthOfYear().get() < 6 &&
                    (item.getYear() == now.getYear() || item.getYear() == now.getYear() - 1) ->
                    FileGroupMonth(item.getYear(), item.monthOfYear().get())

                // With current year Y, each year from Y-4 on gets its own FileGroupYear, while
                // anything from Y-5 back shares one FileGroupYear3 built from Y-4.
                item.getYear() >= now.getYear() - 4 ->
                    FileGroupYear(item.getYear())

                else -> FileGroupYear3(now.getYear() - 4)
            }
        }
    }

    /**
     * Only the XML inflation constructor exists. The property initializers run before this body,
     * so DEFAULT_OPENER is already set when itemOpener takes it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        itemOpener = DEFAULT_OPENER
        DEFAULT_ADDER = FileGroupItemAdder(1)
        itemAdder = DEFAULT_ADDER
        // With no item animator, notifyItemChanged redraws rows without change animations.
        itemAnimator = null
    }

    @Synchronized
    fun clearAndLoad(done: Function0<Unit>, filter: Function1<FileItem, Boolean>) {
        this.filter = filter
        groups.clear()
        myAdapter.setData(ArrayList<Any>())
        total = 0
        selectedCount = 0
        selectedSize = 0L
        totalSize = 0L
        statusCallback?.invoke(0, total, selectedSize, totalSize)
        myAdapter.notifyDataSetChanged()
        Thread(DispatchTask(19, this, done)).start()
    }

    @Synchronized
    fun clearAll() {
        selectedCount = 0
        selectedSize = 0L
        total = 0
        totalSize = 0L
        groups.clear()
        allItems.clear()
        myAdapter.setData(ArrayList<Any>())
        myAdapter.notifyDataSetChanged()
    }

    @Synchronized
    fun setAllChecked(checked: Boolean) {
        for (group in groups) {
            group.selected = checked
            for (listItem in group.children) {
                (listItem as FileItem).selected = checked
            }
        }
        myAdapter.notifyDataSetChanged()
        // Copying total and totalSize works because those counters track exactly the items inside
        // groups.
        selectedCount = if (checked) total else 0
        selectedSize = if (checked) totalSize else 0
        statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
    }

    @Synchronized
    fun getAllItemsSize(): Int {
        return allItems.size
    }

    @Synchronized
    fun getAllSelected(): MutableList<FileItem> {
        val selected = ArrayList<FileItem>()
        for (group in groups) {
            for (listItem in group.children) {
                val item = listItem as FileItem
                if (item.selected) {
                    selected.add(item)
                }
            }
        }
        return selected
    }

    @Synchronized
    fun getLastItem(): FileItem? {
        if (allItems.size == 0) {
            return null
        }
        return allItems.last()
    }

    @Synchronized
    fun removeItem(item: FileItem?) {
        if (item == null) {
            return
        }
        try {
            val group = item.parent
            val posG = myAdapter.positionOf(group)
            val pos = myAdapter.positionOf(item)
            if (group != null) {
                try {
                    myAdapter.removeChild(group, item)
                } catch (e: IndexOutOfBoundsException) {
                    // If the adapter cannot find the child, it is still taken out of the group's
                    // list, so the emptiness check below sees it gone.
                    group.children?.remove(item)
                }
            }
            if (item.selected) {
                selectedCount--
                selectedSize -= item.size
            }
            total--
            totalSize -= item.size
            statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
            if (group != null) {
                if (group.children?.size == 0) {
                    try {
                        myAdapter.removeGroup(group)
                    } catch (e: Throwable) {
                    }
                    groups.remove(group)
                }
            }
            myAdapter.notifyDataSetChanged()
            allItems.remove(item)
            item.parent = null
        } catch (e: Throwable) {
            val exts = JunkUtils.imageExtensions
            allItems.remove(item)
            item.parent = null
            myAdapter.notifyDataSetChanged()
        }
    }

    @Synchronized
    fun insertItem(item: FileItem) {
        try {
            var groupIndex = -1
            var flatPos = 0
            val group0 = dateBucketOf(item.modified)


            // groups are ordered by bucket; a missing bucket is inserted before the first
            // group it is not below
            val gSize = groups.size
            for (i in 0 until gSize) {
                val g = groups.get(i)
                if (group0 == g.timeType) {
                    groupIndex = i
                    break
                } else if (with(AppUtils2) { group0.countDaysOf } <
                    with(AppUtils2) { g.timeType.countDaysOf }
                ) {
                    // flatPos adds one header row plus one row per child for each group passed
                    // over. Skipping groups with 3 and 2 children gives 4 + 3 = 7, the adapter
                    // index where a new group goes.
                    flatPos += 1 + g.children.size
                    continue
                } else {
                    groupIndex = i
                    val group = DateGroupNode(group0)
                    groups.add(groupIndex, group)
                    myAdapter.addGroupAt(flatPos, group)
                    break
                }
            }
            // The loop neither found nor created a group, so the bucket goes after all existing
            // groups.
            if (groupIndex < 0) {
                val group = DateGroupNode(group0)
                groups.add(group)
                myAdapter.addGroup(group)
                groupIndex = groups.size - 1
            }

            total++
            totalSize += item.size
            statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)

            val group2 = groups.get(groupIndex)
            itemAdder.invoke(myAdapter, group2, item)
            // parent is set here; removeItem uses it to find the group, and onPhotoReplace uses it
            // to tell grouped items from filtered ones.
            item.parent = group2
            myAdapter.notifyItemChanged(myAdapter.positionOf(groups.get(groupIndex)))
        } catch (e: Throwable) {
            val exts = JunkUtils.imageExtensions
        }
    }

    @Synchronized
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoReplace(event: OnPhotoModified) {
        val match = allItems.firstOrNull { it.path == event.path }
        if (match != null) {
            val path = match.path
            val bmp = ImageUtils.getBitmap(path)
            @Suppress("UNCHECKED_CAST")
            val extras = match.extras as MutableMap<String, Any>?
            extras!!.put("width", bmp.width)
            extras.put("height", bmp.height)
            val newSize = File(path).length()
            if (match.parent != null) {
                totalSize += newSize - match.size
                if (match.selected) selectedSize += newSize - match.size
                statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
            }
            match.size = newSize
            myAdapter.notifyDataSetChanged()
            bmp.recycle()
        }
    }

    @Synchronized
    fun addItem(
        name: String,
        path: String,
        size: Long,
        modified: Long,
        extras: Map<String, Any>?,
        fileId: Long
    ) {
        // Every item lands in allItems, but only those the filter accepts are grouped and counted;
        // a rejected one still triggers the status callback with unchanged counters.
        val fileItem =
            FileItem(name, path, size, modified, extras, fileId)
        allItems.add(fileItem)
        if (filter.invoke(fileItem)) {
            insertItem(fileItem)
        } else {
            statusCallback?.invoke(selectedCount, total, selectedSize, totalSize)
        }
    }
}
