/*
 * Feeds junkGroupList into SelectionAdapter's two-level list, where each JunkGroup is a header row
 * and its children are the entries under it. The create methods inflate the group and child
 * layouts and check that every required view exists. The bind methods fill in text, checkbox state
 * and icons. Each checkbox gets a new listener that is given this adapter and the bound group or
 * child. Group and child counts are read live from junkGroupList, so every position the base class
 * passes in is used directly as an index into that list.
 */
package app.junk.scan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import app.animation2.SelectionAdapter
import app.animation2.SelectionIdProvider
import app.clean2.AppUtils2
import app.clean2.JunkFileHelper
import app.clean2.formatSize
import app.clean2.setDrawableRes
import app.cleaner.CheckedChangeListener
import app.firebase.ActivityDeepCleanBinding
import app.junk.model.JunkGroup
import app.location.CompressPhotoResultBinding
import com.bumptech.glide.Glide
import com.quarinor.organizer.R

class JunkGroupAdapter(
    val context: Context,
    val junkGroupList: ArrayList<JunkGroup>,
    val onGroupChecked: JunkRefreshListener,
    val onChildChecked: JunkRefreshListener
) : SelectionAdapter() {
    /**
     * Payloads are ignored here, so a partial rebind redraws the whole child row.
     */
    override fun onBindChildViewHolder(
        holder: SelectionIdProvider,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ): Unit {
        // The holder must come from onCreateChildViewHolder, because the cast to
        // JunkGroupViewHolder throws for any other holder.
        junkGroupList[groupPosition].children[childPosition].let { child ->
            holder as JunkGroupViewHolder
            holder.binding.also { binding ->
                binding.titleText.text = child.path
                binding.checkBox.isChecked = child.selected
                binding.sizeText.text = formatSize(child.totalSize)
                // Child.count picks the icon and title. Counts 3 and 11 show the owning app, 5, 6,
                // 12, 21 and 22 show the generic logo, and any other value sets no icon.
                when (child.count) {
                    3 -> {
                        // The elvis fallback runs only when owner is null, because this block ends
                        // in an assignment and so yields a non-null Unit. For example, an owner
                        // present with icon set shows the app icon and the app name, while a
                        // missing owner shows the logo and the installation package text.
                        child.owner?.let { junkApp ->
                            JunkFileHelper.loadDrawableInto(
                                context,
                                junkApp.icon!!,
                                binding.iconView
                            )
                            binding.titleText.text = junkApp.name
                        }
                            ?: Glide.with(context).load(R.drawable.ic_junk_logo).centerCrop().dontAnimate().skipMemoryCache(false)
                                .into(binding.iconView).also {
                                binding.titleText.text = context.getString(R.string.installation_package)
                            }
                    }
                    11 -> {
                        // For count 11, owner and its icon must both be non-null, or the !!
                        // operators throw NullPointerException.
                        val junkApp = child.owner!!
                        JunkFileHelper.loadDrawableInto(
                            context,
                            junkApp.icon!!,
                            binding.iconView
                        )
                        binding.titleText.text = child.owner?.name
                    }
                    5, 6, 12, 21, 22 -> {
                        Glide.with(context).load(R.drawable.ic_junk_logo).centerCrop().dontAnimate().skipMemoryCache(false)
                            .into(binding.iconView).also {
                            binding.titleText.text = child.path
                        }
                    }
                }
                // The listener is rebuilt on every bind, so a recycled row reports changes for the
                // child and group position it now shows.
                binding.checkBox.setOnCheckedChangeListener(
                    JunkChildCheckListener(
                        child,
                        this,
                        groupPosition
                    )
                )
            }
        }
    }

    /**
     * The holder must be a GroupViewHolder from onCreateGroupViewHolder.
     */
    override fun onBindGroupViewHolder(
        holder: SelectionIdProvider,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>
    ): Unit {
        junkGroupList[groupPosition].let { group ->
            holder as GroupViewHolder
            // The arrow state is reset only on a full bind. A rebind that carries payloads leaves
            // the arrow's rotation and background as they are.
            if (payloads.isEmpty()) {
                holder.binding.expandArrow.also {
                    // These are the same end angles animateGroupArrow uses, so a full bind and an
                    // animation agree: -180 when expanded and 0 when collapsed.
                    it.rotation = if (isExpanded) -180.0f else 0.0f
                    // Each full bind installs a fresh CircleDrawable, at fraction 1 when expanded
                    // and 0 when collapsed.
                    CircleDrawable().also { drawable ->
                        it.background = drawable
                        drawable.setFraction(if (isExpanded) 1.0f else 0.0f)
                    }
                }
            }
            holder.binding.also { binding ->
                binding.groupTitle.text = group.title
                binding.groupSize.text = formatSize(group.totalSize)
                // The box is ticked only when checkedState is exactly 2, and any other state shows
                // as unticked.
                binding.selectAll.isChecked = group.checkedState == 2
                // Types 1, 2, 3 and 6 map to the cache, ad, apk and uninstall icons. Any other
                // type sets no group icon.
                when (group.type) {
                    1 -> {
                        setDrawableRes(
                            context,
                            R.drawable.ic_junk_group_type_cache,
                            binding.groupIcon
                        )
                    }
                    2 -> {
                        setDrawableRes(context, R.drawable.ic_junk_group_type_ad, binding.groupIcon)
                    }
                    3 -> {
                        setDrawableRes(
                            context,
                            R.drawable.ic_junk_group_type_apk,
                            binding.groupIcon
                        )
                    }
                    6 -> {
                        setDrawableRes(
                            context,
                            R.drawable.ic_junk_group_type_uninstall,
                            binding.groupIcon
                        )
                    }
                }
                // The listener is replaced on each bind with one holding the current group and
                // this adapter.
                binding.selectAll.setOnCheckedChangeListener(
                    CheckedChangeListener(
                        5,
                        group,
                        this
                    )
                )
            }
        }
    }

    /**
     * Each required view is looked up in turn, and id is updated before each lookup, so the
     * exception names the first one missing. For example, a layout without iv_select fails with
     * that resource name, even though iv_junkIcon was found.
     */
    override fun onCreateChildViewHolder(viewGroup: ViewGroup): SelectionIdProvider {
        fun inflate(): ActivityDeepCleanBinding {
            // The inflater is given the parent so layout params resolve, but attachToRoot is false
            // because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_clean_child, viewGroup, false)
            var id = R.id.iv_junkIcon
            val iconView = AppUtils2.findChildViewById(id, view) as ImageView?
            if (iconView != null) {
                id = R.id.iv_select
                val checkBox = AppUtils2.findChildViewById(id, view) as AppCompatCheckBox?
                if (checkBox != null) {
                    id = R.id.tv_childSize
                    val sizeText = AppUtils2.findChildViewById(id, view) as TextView?
                    if (sizeText != null) {
                        id = R.id.tv_garbageTitle
                        val titleText = AppUtils2.findChildViewById(id, view) as TextView?
                        if (titleText != null) {
                            // 5 selects the item_clean_child variant of the shared binding class
                            return ActivityDeepCleanBinding(
                                view as ConstraintLayout,
                                iconView,
                                checkBox,
                                sizeText,
                                titleText,
                                5
                            )
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // onBindChildViewHolder casts the holder back to JunkGroupViewHolder.
        return JunkGroupViewHolder(inflate())
    }

    /**
     * This follows the same lookup chain as the child layout. ll_groupExpand and ll_selectAll are
     * only checked for presence and are not kept in the binding.
     */
    override fun onCreateGroupViewHolder(viewGroup: ViewGroup): SelectionIdProvider {
        fun inflate(): CompressPhotoResultBinding {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_clean_group, viewGroup, false)
            var id = R.id.expandArrow
            val expandArrow = AppUtils2.findChildViewById(id, view) as ImageView?
            if (expandArrow != null) {
                id = R.id.groupIcon
                val groupIcon = AppUtils2.findChildViewById(id, view) as ImageView?
                if (groupIcon != null) {
                    id = R.id.ivSelectAll
                    val selectAll = AppUtils2.findChildViewById(id, view) as AppCompatCheckBox?
                    if (selectAll != null) {
                        id = R.id.ll_groupExpand
                        if (AppUtils2.findChildViewById(id, view) as LinearLayout? != null) {
                            id = R.id.ll_selectAll
                            if (AppUtils2.findChildViewById(id, view) as LinearLayout? != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val root = view as ConstraintLayout
                                id = R.id.tv_groupSize
                                val groupSize = AppUtils2.findChildViewById(id, view) as TextView?
                                if (groupSize != null) {
                                    id = R.id.tv_groupTitle
                                    val groupTitle = AppUtils2.findChildViewById(id, view) as TextView?
                                    if (groupTitle != null) {
                                        // 4 selects the item_clean_group variant of the shared binding class
                                        return CompressPhotoResultBinding(
                                            root,
                                            expandArrow,
                                            groupIcon,
                                            selectAll,
                                            groupSize,
                                            groupTitle,
                                            4
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        return GroupViewHolder(inflate())
    }

    /**
     * The child count comes from the current list, so it reflects any change made to a group's
     * children.
     */
    override fun getChildCount(groupPosition: Int): Int = junkGroupList[groupPosition].children.size

    /**
     * This animates to the same -180 or 0 degrees as onBindGroupViewHolder, over the given
     * duration. AnimationFractionListener receives every animation frame along with the target
     * state and the arrow.
     */
    override fun animateGroupArrow(holder: SelectionIdProvider, duration: Long, isExpanded: Boolean) {
        val expandArrow = (holder as GroupViewHolder).binding.expandArrow as ImageView
        expandArrow.animate().setDuration(duration).rotation(if (isExpanded) -180.0f else 0.0f)
            .setUpdateListener(
                AnimationFractionListener(
                    isExpanded,
                    expandArrow
                )
            ).start()
    }

    override fun getGroupCount(): Int = junkGroupList.size
}
