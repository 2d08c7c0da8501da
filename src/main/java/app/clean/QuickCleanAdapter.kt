/*
 * Adapter for the quick-clean list: items holds CleanObjectGroup entries, bindGroup draws each
 * group's selected and total size and count plus a select-all box, and bindChild draws each
 * object's format, app icon, preview, date and size with checkbox and row-click handlers.
 * removeSelected deletes selected objects through JunkCleaner, lowers the owning group's selected
 * totals and hands each removal to a callback on the main thread.
 */
package app.clean

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import app.animation2.SelectionAdapter
import app.animation2.SelectionIdProvider
import app.apps.adapter.AppSummary
import app.apps.adapter.CheckClickHandler
import app.cleaner.CheckedChangeListener
import app.clean2.formatSize
import app.databinding.CheckBoxItemBinding
import app.databinding.CleanGroupItemBinding
import app.organizer.tasks.ActivityActionHandler
import com.bumptech.glide.Glide
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType
import com.quarinor.organizer.ui.activity.obsavio.QuickCleanActivity
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * context is used for string lookups and is passed to JunkCleaner for mime lookup and deletion.
 */
class QuickCleanAdapter(
    val context         : QuickCleanActivity,
    val onGroupChecked  : QuickCleanItemListener,
    val onObjectChecked : ActivityActionHandler,
    val onObjectClicked : QuickCleanItemListener
) : SelectionAdapter() {

    /**
     * Backing data for both levels: group positions index this list, child positions index each
     * group's objects, and removeSelected shrinks it in place.
     */
    val items = ArrayList<CleanObjectGroup>()

    override fun onBindFooter(holder   : SelectionIdProvider, id: Long, expanded: Boolean) { }

    override fun bindGroup(holder  : SelectionIdProvider, groupPosition: Int, expanded: Boolean, payloads: List<Any>) {
        val g = items[groupPosition]
        val gh = holder as GroupHolder
        // Only app cache and app files groups show the dot marker.
        when (g.type) {
            CleanObjectType.APP_CACHE,
            CleanObjectType.APP_FILES -> gh.binding.dotView.visibility = View.VISIBLE
            else -> gh.binding.dotView.visibility = View.GONE
        }
        gh.binding.titleText.setText(g.type.nameRes)
        // Selected size comes first and total size second, separated by a slash.
        gh.binding.sizeText.text =
            formatSize(g.selectedSize) + "/" + formatSize(g.totalSize)
        // Fills the clean_items format with the selected count and then the group's object count.
        gh.binding.itemsText.text = String.format(
            Locale.ENGLISH,
            context.getString(com.quarinor.organizer.R.string.clean_items),
            g.selectedCount,
            g.objects.size
        )
        // An empty group would match 0 == 0, so the extra check keeps its select-all box
        // unchecked.
        gh.binding.selectAllBox.isChecked = (g.selectedCount == g.objects.size && g.selectedCount != 0)
        // The expand arrow sits at 0 degrees when collapsed and turns 180 degrees when expanded.
        if (!expanded) {
            gh.binding.expandView.rotation = 0f
        } else {
            gh.binding.expandView.rotation = 180f
        }
        // The listener is attached after isChecked is set, so the state assignment above does not
        // reach this group's new listener.
        gh.binding.selectAllBox.setOnCheckedChangeListener(CheckedChangeListener(3, g , this))
    }


    override fun bindChild(holder   : SelectionIdProvider, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        val g     = items[groupPosition]
        val item  = g.objects[childPosition]
        val h     = holder as ObjectHolder
        // A subtitle needs both a mime type and an extension mapped from it, e.g. image/png gives
        // [png]image/png; otherwise the unknown-format string is shown.
        val mime  = JunkCleaner.getItemMimeType(context, item)
        var  ext  = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
        if (!TextUtils.isEmpty(ext) && !TextUtils.isEmpty(mime)) {
            h.binding.subtitleText.text = "[$ext]$mime"
        } else {
            h.binding.subtitleText.text = context.getString(R.string.unknown_format)
        }
        // The app icon shows only when the object has a package name and JunkCleaner finds a
        // matching app; every other case hides it so a reused row does not keep an earlier icon.
        val pn = item.packageName
        if (!TextUtils.isEmpty(pn)) {
            val app: AppSummary?
                                = JunkCleaner.findAppInfo(pn!!)
            if (app != null) {
                h.binding.iconView.visibility = View.VISIBLE
                Glide.with(h.binding.iconView)
                    .load(app.appDrawableURI)
                    .into(h.binding.iconView)
            } else h.binding.iconView.visibility = View.GONE
        } else h.binding.iconView.visibility = View.GONE
        // Any mime containing "image" gets a Glide thumbnail, loaded from the file path when
        // present and otherwise from its uri; other objects get the unknown-file drawable.
        val idx = mime.indexOf("image")
        val infoFile = item.fileInfo
        if (idx >= 0) {
            if (infoFile.path != null)
                Glide.with(h.binding.arrowView)
                    .load(infoFile.path)
                    .into(h.binding.arrowView)
            else
                Glide.with(h.binding.arrowView)
                    .load(infoFile.uri)
                    .into(h.binding.arrowView)
        } else {
            h.binding.arrowView.setImageResource(R.drawable.ic_unknown_file)
        }
        h.binding.valueText.setText(item.name)
        h.binding.sizeText.setText(infoFile.parent)
        // %tF prints the last-modified time as year-month-day.
        h.binding.dateText.text = String.format(Locale.ENGLISH, "%tF", Date(infoFile.lastModified))
        h.binding.checkBox.isChecked = item.selected
        h.binding.titleText.text = formatSize(infoFile.totalSize)
        // Checkbox toggles go to ToggleCheckListener and row taps to CheckClickHandler, each given
        // this adapter, the group and the item.
        h.binding.checkBox.setOnCheckedChangeListener(ToggleCheckListener(g, item, this, 1))
        val checkClickHandler = CheckClickHandler(this, item, g, 5)
        h.binding.rootLayout.setOnClickListener(checkClickHandler)
    }

    // Walks each group from the end, deleting selected objects until cancelled
    suspend fun removeSelected(cancelled: AtomicBoolean, callback: (CleanObject, CleanObjectGroup) -> Unit){
        for ((gIdx, group) in items.withIndex()) {
            // Going from the last index down means removeAt only shifts entries already visited,
            // so no unchecked object is skipped.
            var oIdx = group.objects.size - 1
            while (oIdx >= 0) {
                // break leaves only this group's loop; each later group then breaks at its first
                // check, so nothing more is deleted.
                if (cancelled.get()) break
                if (group.objects[oIdx].selected) {
                    val item = group.objects[oIdx]
                    JunkCleaner.deleteItem(context, item)
                    group.objects.removeAt(oIdx)
                    // The totals are clamped at zero, e.g. selectedSize 300 minus an item of 500
                    // gives -200, which becomes 0.
                    group.selectedSize -= item.fileInfo.totalSize
                    group.selectedCount -= 1
                    if (group.selectedCount < 0) {
                        group.selectedCount = 0
                    }
                    if (group.selectedSize < 0) {
                        group.selectedSize = 0
                    }
                    // Deletion runs on the caller's dispatcher, but each callback runs on Main and
                    // sees the group already reduced.
                    withContext(Dispatchers.Main) {
                        callback(item, group)
                    }
                }
                oIdx--
            }
        }
    }

    override fun getGroupCount(): Int  = items.size

    override fun getChildCount(groupPosition: Int): Int = items[groupPosition].objects.size

    override fun createGroupViewHolder(viewGroup: ViewGroup): SelectionIdProvider
        = GroupHolder(  CleanGroupItemBinding.inflate( LayoutInflater.from( viewGroup.context), viewGroup, false))

    override fun createChildViewHolder(viewGroup: ViewGroup): SelectionIdProvider
        = ObjectHolder( CheckBoxItemBinding.inflate(LayoutInflater.from( viewGroup.context), viewGroup, false))

    internal class GroupHolder(val binding: CleanGroupItemBinding) : SelectionIdProvider(binding.root)

    internal class ObjectHolder(val binding: CheckBoxItemBinding) : SelectionIdProvider(binding.root)


}
