/*
 * Shows scan results as an expandable two-level list, with one header row per CleanObjectGroup and
 * one child row per CleanObject in that group's objects list. The SelectionAdapter base asks for
 * counts and view holders, then calls the bind overrides with positions. Those overrides look up
 * the group and object in groups and fill the bound views. Check boxes and row clicks go to
 * listener objects that receive the adapter, group and object. removeChecked deletes selected
 * objects through JunkCleaner, keeps each group's selected totals in step and removes the rows on
 * the main dispatcher.
 */
package app.clean

import app.clean2.AppUtils2
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanObjectType
import com.quarinor.organizer.ui.activity.obsavio.ObsaVioActivity
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import app.animation2.SelectionAdapter
import app.animation2.SelectionIdProvider
import app.apps.adapter.CheckClickHandler
import app.apps.adapter.ClickHandler
import app.cleaner.CheckedChangeListener
import app.organizer.tasks.ActivityActionHandler
import app.databinding.CheckBoxItemBinding
import app.databinding.CleanGroupItemBinding
import app.concurrent.IoDispatchers
import coroutines.CoroutineLauncher
import app.clean2.formatSize

/**
 * Adapter for the cleaning tree. The activity is used for strings and file deletion, and the
 * constructor also takes the callbacks.
 */
class CleanTreeAdapter(
    val context: ObsaVioActivity,
    val onGroupChecked: CleanActionFunction,
    val onObjectChecked: ActivityActionHandler,
    val onObjectClicked: CleanActionFunction,
    val onDeepCleanClicked: ObsaVioDialogAction
) : SelectionAdapter() {
    /**
     * Backing data for the tree. Group positions index into this list, and child positions index
     * into the group's objects list.
     */
    val groups = ArrayList<CleanObjectGroup>()

    /**
     * Fills a group header from the group's type, its selected and total figures and the expansion
     * state. It assumes the holder is a CleanGroupViewHolder and fails on the cast otherwise.
     */
    private fun bindGroup(
        adapter: CleanTreeAdapter,
        holder: SelectionIdProvider,
        group: CleanObjectGroup,
        isExpanded: Boolean
    ) {
        val objectGroup = group
        holder as CleanGroupViewHolder
        val binding = holder.binding
        val type = objectGroup.type
        // Deep clean is only offered for these object types
        when (type) {
            CleanObjectType.APP_CACHE, CleanObjectType.APP_FILES, CleanObjectType.CAMERA,
            CleanObjectType.IMAGE, CleanObjectType.SCREENSHOT, CleanObjectType.VIDEO,
            CleanObjectType.HIDDEN_FILE ->
                binding.deepCleanText.visibility = View.VISIBLE
            else ->
                binding.deepCleanText.visibility = View.GONE
        }
        binding.titleText.setText(type.nameRes)
        // Shows the selected size over the total size, both passed through formatSize, for example
        // "1.2 MB/5.0 MB".
        binding.sizeText.text = StringBuilder().apply {
            append(formatSize(objectGroup.selectedSize))
            append('/')
            append(formatSize(objectGroup.totalSize))
        }.toString()
        // The clean_items format string gets the selected count first and the total object count
        // second, formatted with an English locale.
        binding.itemsText.text =
            String.format(Locale.ENGLISH, adapter.context.getString(R.string.clean_items),
                objectGroup.selectedCount, objectGroup.objects.size)
        // Checked only when every object is selected and there is at least one, so 3 of 3 is
        // checked, while 2 of 3 and 0 of 0 are not.
        binding.selectAllBox.isChecked = objectGroup.selectedCount == objectGroup.objects.size &&
                objectGroup.selectedCount != 0
        // The arrow points one way when collapsed (0°) and is turned half round (180°) when
        // expanded.
        if (!isExpanded)
            binding.expandView.rotation = 0f
        else
            binding.expandView.rotation = 180f
        // Both listeners get this group and this adapter, so a check-all change or a deep clean
        // tap acts on the row being bound.
        binding.selectAllBox.setOnCheckedChangeListener(CheckedChangeListener(
            2, objectGroup, adapter))
        binding.deepCleanText.setOnClickListener(
            ClickHandler(10, adapter, objectGroup))
    }

    /**
     * Fills one object row. The parameter named isExpanded is the CleanObject being shown. The
     * holder must be a BindingHolder.
     */
    private fun bindChild(
        cleanTreeAdapter: CleanTreeAdapter,
        holder: SelectionIdProvider,
        group: CleanObjectGroup,
        isExpanded: CleanObject
    ) {
        val fileInfo = isExpanded.fileInfo
        holder as BindingHolder
        val binding = holder.binding
        val itemMimeType = JunkCleaner.getItemMimeType(context, isExpanded)
        var _str = MimeTypeMap.getSingleton().getExtensionFromMimeType(itemMimeType)
        // If the MIME type maps to a known extension, the subtitle reads like "[jpg]image/jpeg".
        // If either part is empty, the unknown_format string is shown instead.
        if (!TextUtils.isEmpty(_str) && !TextUtils.isEmpty(itemMimeType))
            _str = "[$_str]$itemMimeType"
        else
            _str = context.getString(R.string.unknown_format)
        binding.subtitleText.text = _str
        val packageName = isExpanded.packageName
        // The app icon shows only when the object has a non-empty package name and JunkCleaner
        // finds app info for it. Otherwise the icon view is hidden.
        if (!TextUtils.isEmpty(packageName)) {
            val appSummary = JunkCleaner.findAppInfo(packageName!!)
            if (appSummary != null) {
                binding.iconView.visibility = View.VISIBLE
                Glide.with(binding.iconView).load(appSummary.appDrawableURI)
                    .into(binding.iconView)
            } else
                binding.iconView.visibility = View.GONE
        } else
            binding.iconView.visibility = View.GONE
        // Any MIME type containing "image" (matched case-sensitively) gets a Glide thumbnail,
        // loaded from the file path or, when the path is null, from the URI. Other types get the
        // generic file icon.
        val index = (itemMimeType as CharSequence).indexOf("image", 0, false)
        if (index >= 0) {
            Glide.with(binding.arrowView)
                .load(fileInfo.path ?: fileInfo.uri).into(binding.arrowView)
        } else
            binding.arrowView.setImageResource(R.drawable.ic_unknown_file)
        binding.valueText.text = isExpanded.name
        binding.sizeText.text = fileInfo.parent
        // lastModified is taken as epoch milliseconds. "%tF" prints it as year-month-day.
        val empty = Date(fileInfo.lastModified)
        binding.dateText.text = "%tF".format(Locale.ENGLISH, empty)
        binding.checkBox.isChecked = isExpanded.selected
        binding.titleText.text = formatSize(fileInfo.totalSize)
        // The check box and the row click both get this group and object, so toggling updates the
        // right group's totals.
        binding.checkBox.setOnCheckedChangeListener(ToggleCheckListener(group, isExpanded, cleanTreeAdapter, 0))
        val handler = CheckClickHandler(this, isExpanded, group, 4)
        binding.rootLayout.setOnClickListener(handler)
    }

    /**
     * One header per group, so the group count is the size of groups.
     */
    override fun getGroupCount(): Int = groups.size

    override fun getChildCount(index: Int): Int = groups[index].objects.size

    /**
     * Inflates the group layout without attaching it to the parent and looks up each required view
     * by ID. If any ID is missing, it throws a NullPointerException naming that resource.
     */
    override fun createGroupViewHolder(index: ViewGroup): SelectionIdProvider {
        val inflater = LayoutInflater.from(index.context)
            .inflate(R.layout.item_obsavio_group, index, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(id))
        val groupExpand = AppUtils2.findViewByIdRecursive(R.id.iv_expand, inflater) as ImageView?
            ?: throw missingView(R.id.iv_expand)
        val groupSelectAll = AppUtils2.findViewByIdRecursive(R.id.iv_select_all, inflater) as AppCompatCheckBox?
            ?: throw missingView(R.id.iv_select_all)
        // The layout's root view must be a ConstraintLayout, or this cast throws.
        val root = inflater as ConstraintLayout
        val deepCleanText = AppUtils2.findViewByIdRecursive(R.id.tv_deep_clean, inflater) as TextView?
            ?: throw missingView(R.id.tv_deep_clean)
        val groupItems = AppUtils2.findViewByIdRecursive(R.id.tv_group_items, inflater) as TextView?
            ?: throw missingView(R.id.tv_group_items)
        val groupSize = AppUtils2.findViewByIdRecursive(R.id.tv_group_size, inflater) as TextView?
            ?: throw missingView(R.id.tv_group_size)
        val groupTitle = AppUtils2.findViewByIdRecursive(R.id.tv_group_title, inflater) as TextView?
            ?: throw missingView(R.id.tv_group_title)
        val dotView = AppUtils2.findViewByIdRecursive(R.id.v_group_dot, inflater) as View?
            ?: throw missingView(R.id.v_group_dot)
        val item = CleanGroupItemBinding(root, groupExpand, groupSelectAll, deepCleanText,
            groupItems, groupSize, groupTitle, dotView, 0)
        return CleanGroupViewHolder(item)
    }

    /**
     * Builds a child row the same way, failing with the resource name of the first required view
     * that is missing.
     */
    override fun createChildViewHolder(index: ViewGroup): SelectionIdProvider {
        val inflater = LayoutInflater.from(index.context)
            .inflate(R.layout.item_obsavio_object, index, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(id))
        val appIcon = AppUtils2.findViewByIdRecursive(R.id.iv_app, inflater) as ImageView?
            ?: throw missingView(R.id.iv_app)
        val arrowView = AppUtils2.findViewByIdRecursive(R.id.iv_file_type, inflater) as ImageView?
            ?: throw missingView(R.id.iv_file_type)
        val checkBox = AppUtils2.findViewByIdRecursive(R.id.iv_select, inflater) as AppCompatCheckBox?
            ?: throw missingView(R.id.iv_select)
        val sizeText = AppUtils2.findViewByIdRecursive(R.id.tv_child_size, inflater) as TextView?
            ?: throw missingView(R.id.tv_child_size)
        val subtitleText = AppUtils2.findViewByIdRecursive(R.id.tv_mime_type, inflater) as TextView?
            ?: throw missingView(R.id.tv_mime_type)
        val titleText = AppUtils2.findViewByIdRecursive(R.id.tv_name, inflater) as TextView?
            ?: throw missingView(R.id.tv_name)
        val valueText = AppUtils2.findViewByIdRecursive(R.id.tv_path, inflater) as TextView?
            ?: throw missingView(R.id.tv_path)
        val dateText = AppUtils2.findViewByIdRecursive(R.id.tv_time, inflater) as TextView?
            ?: throw missingView(R.id.tv_time)
        val root = inflater as ConstraintLayout
        val item = CheckBoxItemBinding(root, appIcon, arrowView, checkBox, sizeText,
            subtitleText, titleText, valueText, dateText, 0)
        return BindingHolder(item)
    }

    override fun onBindHeader(index: SelectionIdProvider, isExpanded: Long, flag: Boolean) {

    }

    /**
     * Converts the group position into its CleanObjectGroup and passes it to the private binder. A
     * position outside groups throws.
     */
    override fun bindGroup(holder: SelectionIdProvider, group: Int, isExpanded: Boolean,
                           payloads: List<Any>) {
        val group = groups[group]
        this.bindGroup(this, holder, group, isExpanded)
    }

    /**
     * Resolves the group and then the child object from the two positions before binding.
     */
    override fun bindChild(holder: SelectionIdProvider, group: Int, isExpanded: Int,
                           payloads: List<Any>) {
        val group = groups[group]
        val isExpanded = group.objects[isExpanded]
        this.bindChild(this, holder, group, isExpanded)
    }

    /**
     * Deletes every selected object, group by group. For each deleted object it lowers the group's
     * selected size and count, then removes the row. The flag stops the work between objects once
     * it is set.
     */
    suspend fun removeChecked(flag: AtomicBoolean, callback: (CleanObject, CleanObjectGroup) -> Unit) {
        groups.forEachIndexed { index2, group ->
            // Walk the children backwards so removals don't shift the ones still to visit
            val index1 = Ref.IntRef()
            index1.element = group.objects.size - 1
            // The flag is checked before each object, so a deletion already started finishes but
            // no further objects are handled in this group.
            while (index1.element >= 0 && !flag.get()) {
                val child = group.objects[index1.element]
                if (child.selected) {
                    JunkCleaner.deleteItem(context, child)
                    // Both totals are clamped at zero. For example, a selected size of 100 minus a
                    // 150-byte file becomes 0 rather than -50.
                    group.selectedSize -= child.fileInfo.totalSize
                    if (--group.selectedCount < 0)
                        group.selectedCount = 0
                    if (group.selectedSize < 0L)
                        group.selectedSize = 0L
                    // The list changes on Main with its adapter, so a layout never sees one without the other.
                    CoroutineLauncher.withContext(kotlinx.coroutines.Dispatchers.Main,
                        Runnable { group.objects.removeAt(index1.element); RemoveItemsTask(this, index2, index1, callback, child, group) })
                }
                // Moving down by one after a removal is enough. For example, with selected
                // children at indices 2 and 0 in a list of three, index 2 goes first, then 1 is
                // skipped and 0 goes.
                index1.element--
            }
        }
    }
}
