package com.google.android.material.internal

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import callback.CheckedChangeCallback
import app.cleaner.AppDetailClickListener
import app.cleaner.AppItemViewHolder
import app.cleaner.AppJunkItem
import app.cleaner.JunkCheckListener
import app.cleaner.JunkRowClickListener
import com.google.android.material.R
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity
import compat.ViewSupport
import gridbinding.ItemJunkDetailGridBinding
import listbinding.ItemJunkDetailBinding
import menu.MenuItemEntry
import app.clean2.formatSize
import utils.ThumbnailLoader
import java.util.Date
import java.util.Locale

/**
 * Adapter with two modes fixed by the constructor. if__4 = 0 is the navigation menu, backed by the
 * class__2 rows in new__3 and the presenter in case__3. if__4 = 1 is the junk list, which reads
 * rows from the activity's junkGroup.junks. Every override branches on if__4, and the fields
 * change meaning per mode.
 */
class break__2 : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    companion object {
        /**
         * View types for menu mode only. Junk mode keeps the default type and picks its layout
         * from for__3.
         */
        private const val ITEM_TYPE_NORMAL = 0
        private const val ITEM_TYPE_SUBHEADER = 1
        private const val ITEM_TYPE_SEPARATOR = 2
        private const val ITEM_TYPE_HEADER = 3
    }

    /** 0 for the navigation menu list, 1 for the junk detail list. */
    @JvmField
    val if__4: Int

    @JvmField
    val case__3: Any

    @JvmField
    val new__3: Any

    /**
     * Junk mode: grid layout when true. Menu mode: set while if__4() rebuilds the rows, so nested
     * calls return at once.
     */
    @JvmField
    var for__3: Boolean = false

    /**
     * Junk mode: the checked-change callback. Menu mode: the currently checked MenuItemEntry.
     */
    @JvmField
    var try__3: Any? = null

    /**
     * new__3 is used as the context for inflation and thumbnails. case__3 is used for junkGroup
     * and the row listeners.
     */
    constructor(
        activity: AppCleanerDetailActivity,
        context: AppCleanerDetailActivity,
        isGrid: Boolean,
        onCheckedChange: CheckedChangeCallback
    ) : super() {
        if__4 = 1
        case__3 = activity
        new__3 = context
        this.for__3 = isGrid
        this.try__3 = onCheckedChange
    }

    /**
     * Rows are built here, so getItemCount is valid before the first layout.
     */
    constructor(presenter: import__2) : super() {
        if__4 = 0
        case__3 = presenter
        new__3 = ArrayList<class__2>()
        if__4()
    }

    /**
     * Keeps at most one item checked: the previous one is unchecked before the new one is checked.
     * Passing the same item again, or a non-checkable one, changes nothing.
     */
    fun for__3(checkedItem: MenuItemEntry) {
        if ((try__3 as MenuItemEntry?) !== checkedItem && checkedItem.isCheckable) {
            val previous = try__3 as MenuItemEntry?
            previous?.setChecked(false)
            try__3 = checkedItem
            checkedItem.setChecked(true)
        }
    }

    override fun getItemCount(): Int {
        return when (if__4) {
            0 -> (new__3 as ArrayList<*>).size
            else -> (case__3 as AppCleanerDetailActivity).junkGroup.junks.size
        }
    }

    override fun getItemId(position: Int): Long {
        return when (if__4) {
            // Positions serve as ids, so an id changes whenever rows shift.
            0 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (if__4) {
            0 -> {
                val item = (new__3 as ArrayList<*>)[position] as class__2
                return if (item is const__2) {
                    ITEM_TYPE_SEPARATOR
                } else if (item is catch__2) {
                    ITEM_TYPE_HEADER
                } else {
                    // final__2 is the only other row class; anything else is a programming error.
                    if (item !is final__2) {
                        throw RuntimeException("Unknown item type.")
                    }
                    if (item.if__4.hasSubMenu()) ITEM_TYPE_SUBHEADER else ITEM_TYPE_NORMAL
                }
            }
            else -> return super.getItemViewType(position)
        }
    }

    /**
     * Update the list of menu items of the presenter according to the currently
     * selected menu item.
     */
    @Suppress("UNCHECKED_CAST")
    fun if__4() {
        // Rebuilds the rows from the presenter's menu. Row 0 is always the header.
        if (for__3) {
            return
        }
        for__3 = true

        val items = new__3 as ArrayList<Any?>
        items.clear()
        items.add(catch__2())

        val presenter = case__3 as import__2
        val menuItemCount = presenter.break__3.itemList().size
        var currentGroupId = -1
        var currentGroupHasIcon = false
        var currentGroupStart = 0
        // Example: items A (group 1, no icon), B (group 1, icon), C (group 2, no icon) give
        // header, A, B, separator, C. Seeing B sets for__3 on A and B, C stays false.
        for (i in 0 until menuItemCount) {
            val item = presenter.break__3.itemList()[i] as MenuItemEntry
            if (item.isChecked) {
                for__3(item)
            }
            if (item.isCheckable) {
                // Exclusive checking is turned off; single selection is kept by
                // for__3(MenuItemEntry).
                item.setExclusive(false)
            }
            if (item.hasSubMenu()) {
                // Show a submenu as a group.
                val subMenu = item.subMenuEntry
                if (subMenu.hasVisibleItems()) {
                    // A separator precedes each visible submenu unless it is the first menu item.
                    // Its top spacing is strictfp__3 and its bottom spacing is 0.
                    if (i != 0) {
                        items.add(const__2(presenter.strictfp__3, 0))
                    }
                    items.add(final__2(item))
                    // Marks the first child row so the icon flag can be applied to all children
                    // afterwards.
                    var subMenuStart = items.size
                    val subMenuItemCount = subMenu.items.size
                    var subMenuHasIcon = false
                    for (subItem in 0 until subMenuItemCount) {
                        val subMenuItem = subMenu.getItem(subItem) as MenuItemEntry
                        if (subMenuItem.isVisible) {
                            if (!subMenuHasIcon && subMenuItem.icon != null) {
                                subMenuHasIcon = true
                            }
                            if (subMenuItem.isCheckable) {
                                subMenuItem.setExclusive(false)
                            }
                            if (item.isChecked) {
                                for__3(item)
                            }
                            items.add(final__2(subMenuItem))
                        }
                    }
                    // If any visible child has an icon, every child reserves icon space so their
                    // texts line up.
                    if (subMenuHasIcon) {
                        val end = items.size
                        while (subMenuStart < end) {
                            (items[subMenuStart] as final__2).for__3 = true
                            subMenuStart++
                        }
                    }
                }
            } else {
                val groupId = item.menuGroup
                // Start of a new group. currentGroupStart is moved past the separator, so the
                // backfill below touches only final__2 rows.
                if (groupId != currentGroupId) {
                    // First item in a new group.
                    currentGroupStart = items.size
                    currentGroupHasIcon = item.icon != null
                    if (i != 0) {
                        currentGroupStart++
                        items.add(const__2(presenter.strictfp__3, presenter.strictfp__3))
                    }
                } else if (!currentGroupHasIcon && item.icon != null) {
                    // Group seen before and item has icon, so set icon present and
                    // update the group.
                    val end = items.size
                    // The first icon found in a group is backfilled onto the group's earlier rows.
                    for (j in currentGroupStart until end) {
                        (items[j] as final__2).for__3 = true
                    }
                    currentGroupHasIcon = true
                }
                val menuItem = final__2(item)
                menuItem.for__3 = currentGroupHasIcon
                items.add(menuItem)
                currentGroupId = groupId
            }
        }
        // Cleared so the next call rebuilds.
        for__3 = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val owner = this.case__3
        when (if__4) {
            0 -> {
                val menuHolder = holder as while__2
                val itemViewType = getItemViewType(position)
                val items = new__3 as ArrayList<*>
                val presenter = owner as import__2
                when (itemViewType) {
                    ITEM_TYPE_NORMAL -> {
                        val itemView = menuHolder.itemView as NavigationMenuItemView
                        itemView.setIconTintList(presenter.import__3)
                        val textAppearance = presenter.throw__3
                        if (textAppearance != 0) {
                            itemView.setTextAppearance(textAppearance)
                        }
                        val textColor: ColorStateList? = presenter.while__3
                        if (textColor != null) {
                            itemView.setTextColor(textColor)
                        }
                        val itemBackground: Drawable? = presenter.native__3
                        val background = if (itemBackground != null) {
                            // Each row gets its own drawable instance. Views sharing one drawable
                            // would share its state.
                            itemBackground.constantState!!.newDrawable()
                        } else {
                            null
                        }
                        ViewSupport.setBackground(itemView, background)
                        val itemRipple: RippleDrawable? = presenter.public__3
                        if (itemRipple != null) {
                            itemView.foreground = itemRipple.constantState!!.newDrawable()
                        }
                        val item = items[position] as final__2
                        // True reserves empty icon space so text aligns with rows that have icons.
                        itemView.setNeedsEmptyIcon(item.for__3)
                        val itemHorizontalPadding = presenter.return__3
                        val itemVerticalPadding = presenter.static__3
                        itemView.setPadding(
                            itemHorizontalPadding,
                            itemVerticalPadding,
                            itemHorizontalPadding,
                            itemVerticalPadding
                        )
                        itemView.setIconPadding(presenter.switch__3)
                        // Icon size is applied only when package__3 is set; otherwise the view
                        // keeps its own size.
                        if (presenter.package__3) {
                            itemView.setIconSize(presenter.throws__3)
                        }
                        itemView.setMaxLines(presenter.abstract__3)
                        itemView.new__3(item.if__4)
                    }
                    ITEM_TYPE_SUBHEADER -> {
                        val subheader = menuHolder.itemView as TextView
                        subheader.text = (items[position] as final__2).if__4.titleText
                        val textAppearance = presenter.final__3
                        if (textAppearance != 0) {
                            subheader.setTextAppearance(textAppearance)
                        }
                        // Left padding comes from the presenter, right is 0, and top and bottom
                        // are kept.
                        subheader.setPadding(presenter.finally__3, subheader.paddingTop, 0, subheader.paddingBottom)
                        val textColor: ColorStateList? = presenter.super__2
                        if (textColor != null) {
                            subheader.setTextColor(textColor)
                        }
                    }
                    ITEM_TYPE_SEPARATOR -> {
                        val spacingOnlyItem = items[position] as const__2
                        // Vertical spacing comes from the separator row: if__4 on top, for__3 at
                        // the bottom.
                        menuHolder.itemView.setPadding(
                            presenter.default__3,
                            spacingOnlyItem.if__4,
                            presenter.extends__3,
                            spacingOnlyItem.for__3
                        )
                    }
                }
            }
            else -> {
                val itemHolder = holder as AppItemViewHolder
                val junk = (owner as AppCleanerDetailActivity).junkGroup.junks[position] as AppJunkItem
                // 0 is the grid layout and 1 the list layout, matching onCreateViewHolder.
                when (itemHolder.viewType) {
                    0 -> {
                        val adapter = itemHolder.adapter
                        val context = adapter.new__3 as AppCleanerDetailActivity
                        val activity = adapter.case__3 as AppCleanerDetailActivity
                        val groupType = activity.junkGroup.type
                        val path = junk.file.path()
                        val binding = itemHolder.binding as ItemJunkDetailGridBinding
                        val resource = binding.resource as ImageView
                        val icPlay = binding.icPlay as ImageView
                        // Grid thumbnails use the group's type; the list below uses each junk's
                        // own type.
                        ThumbnailLoader.load(context, groupType, path, resource, icPlay)
                        itemHolder.itemView.setOnClickListener(JunkRowClickListener(adapter, junk, 0))
                        val file = junk.file
                        (binding.tvSize as TextView).text = formatSize(file.info.size)
                        val checkBox: CompoundButton = binding.cbSelect as AppCompatCheckBox
                        checkBox.isChecked = file.checked
                        checkBox.setOnCheckedChangeListener(JunkCheckListener(activity, junk, adapter, 0))
                        (binding.flCheck as FrameLayout)
                            .setOnClickListener(AppDetailClickListener(itemHolder, activity, junk, adapter))
                    }
                    else -> {
                        val adapter = itemHolder.adapter
                        val context = adapter.new__3 as AppCleanerDetailActivity
                        val junkType = junk.type
                        val file = junk.file
                        val path = file.path()
                        val binding = itemHolder.binding as ItemJunkDetailBinding
                        val ivFile = binding.ivFile as ImageView
                        val ivPlay = binding.ivPlay as ImageView
                        ThumbnailLoader.load(context, junkType, path, ivFile, ivPlay)
                        (binding.tvName as TextView).text = file.name
                        val tvSize = binding.tvSize as TextView
                        val info = file.info
                        tvSize.text = formatSize(info.size)
                        val tvDate = binding.tvDate as TextView
                        val date = Date(info.modifiedTime)
                        // Gives year-month-day hour:minute:second. Locale.ENGLISH keeps ASCII
                        // digits whatever the device locale.
                        tvDate.text = String.format(Locale.ENGLISH, "%tF %tT", date, date)
                        val checkBox: CompoundButton = binding.cbSelect as AppCompatCheckBox
                        checkBox.isChecked = file.checked
                        checkBox.setOnCheckedChangeListener(
                            JunkCheckListener(adapter.case__3 as AppCleanerDetailActivity, junk, adapter, 1)
                        )
                        itemHolder.itemView.setOnClickListener(JunkRowClickListener(adapter, junk, 1))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (if__4) {
            0 -> {
                val presenter = case__3 as import__2
                val holder: RecyclerView.ViewHolder? = when (viewType) {
                    ITEM_TYPE_NORMAL -> {
                        val inflater: LayoutInflater = presenter.const__3
                        val itemClickListener = presenter.interface__3
                        // The click listener is attached once per holder, not on every bind.
                        val itemHolder = throw__2(inflater.inflate(R.layout.design_navigation_item, parent, false))
                        itemHolder.itemView.setOnClickListener(itemClickListener)
                        itemHolder
                    }
                    ITEM_TYPE_SUBHEADER -> this_(
                        presenter.const__3.inflate(R.layout.design_navigation_item_subheader, parent, false)
                    )
                    ITEM_TYPE_SEPARATOR -> this_(
                        presenter.const__3.inflate(R.layout.design_navigation_item_separator, parent, false)
                    )
                    ITEM_TYPE_HEADER -> {
                        // The presenter's header view is reused as is; only row 0 is a header.
                        val headerLayout: LinearLayout = presenter.this__2
                        this_(headerLayout)
                    }
                    else -> null
                }
                // An unknown view type ends here with NullPointerException.
                return holder!!
            }
            else -> {
                // for__3 picks the layout for every row; viewType is not used in this mode.
                val isGrid = this.for__3
                val context = this.new__3 as AppCleanerDetailActivity
                val holder: AppItemViewHolder
                if (isGrid) {
                    val view = LayoutInflater.from(context)
                        .inflate(com.quarinor.organizer.R.layout.item_junk_detail_grid, parent, false)
                    holder = AppItemViewHolder(this, view, 0)
                } else {
                    val view = LayoutInflater.from(context)
                        .inflate(com.quarinor.organizer.R.layout.item_junk_detail, parent, false)
                    holder = AppItemViewHolder(this, view, 1)
                }
                return holder
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (if__4) {
            0 -> {
                val menuHolder = holder as while__2
                // Only normal item rows are reset. Their action area is emptied and their compound
                // drawables removed, so a reused row shows nothing from its previous item.
                if (menuHolder is throw__2) {
                    val itemView = menuHolder.itemView as NavigationMenuItemView
                    val actionArea: ViewGroup? = itemView.volatile__3
                    actionArea?.removeAllViews()
                    itemView.strictfp__3.setCompoundDrawables(null, null, null, null)
                }
            }
            else -> super.onViewRecycled(holder)
        }
    }
}
