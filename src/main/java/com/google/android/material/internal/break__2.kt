/*
 * In menu mode, the constructor calls if__4() to build new__3 from the presenter's visible menu.
 * That builder uses for__3 as a guard against nested rebuilds. getItemViewType maps each row class
 * to one of four type codes, onCreateViewHolder creates a holder per code, and onBindViewHolder
 * styles each row from presenter settings. In junk mode, for__3 chooses the grid or list layout,
 * and each holder's own viewType of 0 or 1 picks the binding to fill. Clicks and check changes go
 * to listener classes that receive this adapter and the activity.
 */
package com.google.android.material.internal

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.AppDetailClickListener
import app.cleaner.AppItemViewHolder
import app.cleaner.AppJunkItem
import app.cleaner.JunkCheckListener
import app.cleaner.JunkRowClickListener
import app.clean2.JunkUtils
import app.databinding.SpecialAccessBinding
import app.location.CompressPhotoResultBinding
import com.google.android.material.R
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity
import app.clean2.formatSize
import java.util.Date
import java.util.Locale

/**
 * Adapter with two modes fixed by the constructor. if__4 = 0 is the navigation menu, backed by the
 * NavigationMenuItem rows in new__3 and the presenter in case__3 (material 1.4.0's package-private
 * NavigationMenuPresenter fields; its row and holder classes are private there, so the ones this
 * mode needs are declared below). if__4 = 1 is the junk list, which reads rows from the
 * activity's junkGroup.items. Every override branches on if__4, and the fields change meaning per
 * mode.
 */
class break__2 : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes used only in menu mode. HEADER is produced only for the single
     * NavigationMenuHeaderItem that if__4 puts first.
     */
    companion object {
        private const val ITEM_TYPE_NORMAL = 0
        private const val ITEM_TYPE_SUBHEADER = 1
        private const val ITEM_TYPE_SEPARATOR = 2
        private const val ITEM_TYPE_HEADER = 3
    }

    /** Menu-mode rows: a menu item, a spacing-only separator, or the header. */
    private interface NavigationMenuItem

    /**
     * Wraps one menu item. needsEmptyIcon makes the row reserve icon space, so its text lines up
     * with rows in the same group that do have icons.
     */
    private class NavigationMenuTextItem(val menuItem: MenuItemImpl) : NavigationMenuItem {
        var needsEmptyIcon = false
    }

    /**
     * Carries spacing only. Binding applies these values as the row's top and bottom padding.
     */
    private class NavigationMenuSeparatorItem(val paddingTop: Int, val paddingBottom: Int) : NavigationMenuItem

    private class NavigationMenuHeaderItem : NavigationMenuItem

    /** Menu-mode holders; only row 0 uses HeaderViewHolder. */
    private open class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * All normal rows share the presenter's click listener, set once at creation rather than on
     * every bind.
     */
    private class NormalViewHolder(inflater: LayoutInflater, parent: ViewGroup, listener: View.OnClickListener) :
        MenuViewHolder(inflater.inflate(R.layout.design_navigation_item, parent, false)) {
        init {
            itemView.setOnClickListener(listener)
        }
    }

    private class SubheaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        MenuViewHolder(inflater.inflate(R.layout.design_navigation_item_subheader, parent, false))

    private class SeparatorViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        MenuViewHolder(inflater.inflate(R.layout.design_navigation_item_separator, parent, false))

    /**
     * Wraps the presenter's existing headerLayout instead of inflating a new view.
     */
    private class HeaderViewHolder(view: View) : MenuViewHolder(view)

    /** 0 for the navigation menu list, 1 for the junk detail list. */
    @JvmField
    val if__4: Int

    /**
     * Owner object: the NavigationMenuPresenter in menu mode, the AppCleanerDetailActivity in junk
     * mode. Every reader casts it according to if__4.
     */
    @JvmField
    val case__3: Any

    /**
     * Menu mode: the row list rebuilt by if__4. Junk mode: the activity given as context, used to
     * inflate rows and load icons.
     */
    @JvmField
    val new__3: Any

    /**
     * Junk mode: true selects the grid layout. Menu mode: true while if__4 runs, so a call made
     * during a rebuild returns at once.
     */
    @JvmField
    var for__3: Boolean = false

    /**
     * Junk mode: the checked-change callback, called with (AppJunkItem, checked). Menu mode: the
     * currently checked MenuItemImpl.
     */
    @JvmField
    var try__3: Any? = null

    /**
     * Junk-mode constructor. activity and context are kept in separate fields even though both
     * have the same type, and onBindViewHolder reads each from its own field.
     */
    constructor(
        activity: AppCleanerDetailActivity,
        context: AppCleanerDetailActivity,
        isGrid: Boolean,
        onCheckedChange: (Any?, Any?) -> Any?
    ) : super() {
        if__4 = 1
        case__3 = activity
        new__3 = context
        this.for__3 = isGrid
        this.try__3 = onCheckedChange
    }

    /**
     * Menu-mode constructor. It builds the rows at once, and because for__3 is still false here
     * the rebuild always runs.
     */
    constructor(presenter: NavigationMenuPresenter) : super() {
        if__4 = 0
        case__3 = presenter
        new__3 = ArrayList<NavigationMenuItem>()
        if__4()
    }

    /**
     * Moves the single check mark. Example: with A checked, passing B unchecks A and checks B.
     * Passing A again, or any non-checkable item, changes nothing. Used only in menu mode, where
     * try__3 holds a MenuItemImpl.
     */
    fun for__3(checkedItem: MenuItemImpl) {
        if ((try__3 as MenuItemImpl?) !== checkedItem && checkedItem.isCheckable) {
            val previous = try__3 as MenuItemImpl?
            previous?.setChecked(false)
            try__3 = checkedItem
            checkedItem.setChecked(true)
        }
    }

    override fun getItemCount(): Int {
        return when (if__4) {
            // Counts every built row, including the header and separators.
            0 -> (new__3 as ArrayList<*>).size
            else -> (case__3 as AppCleanerDetailActivity).junkGroup.items.size
        }
    }

    override fun getItemId(position: Int): Long {
        return when (if__4) {
            // In menu mode, positions serve as item ids.
            0 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (if__4) {
            0 -> {
                // Classes are tested in the order separator, header, text, so each row maps to
                // exactly one type.
                val item = (new__3 as ArrayList<*>)[position] as NavigationMenuItem
                return if (item is NavigationMenuSeparatorItem) {
                    ITEM_TYPE_SEPARATOR
                } else if (item is NavigationMenuHeaderItem) {
                    ITEM_TYPE_HEADER
                } else {
                    // NavigationMenuTextItem is the only other row class; anything else is a
                    // programming error.
                    if (item !is NavigationMenuTextItem) {
                        throw RuntimeException("Unknown item type.")
                    }
                    // A text item with a submenu is drawn as a subheader title, and its children
                    // follow as normal rows.
                    if (item.menuItem.hasSubMenu()) ITEM_TYPE_SUBHEADER else ITEM_TYPE_NORMAL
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
        // Returns when a rebuild is already under way. The flag is cleared at the end of the
        // method.
        if (for__3) {
            return
        }
        for__3 = true

        val items = new__3 as ArrayList<Any?>
        // The list is rebuilt from scratch. The header always lands at index 0, which shifts every
        // menu row down by one position.
        items.clear()
        items.add(NavigationMenuHeaderItem())

        val presenter = case__3 as NavigationMenuPresenter
        val menuItemCount = presenter.menu.visibleItems.size
        // Starting at -1 makes the first plain item open a new group, unless its group id is
        // itself -1.
        var currentGroupId = -1
        var currentGroupHasIcon = false
        var currentGroupStart = 0
        // Example: items A (group 1, no icon), B (group 1, icon), C (group 2, no icon) give
        // header, A, B, separator, C. Seeing B sets needsEmptyIcon on A and B, C stays false.
        for (i in 0 until menuItemCount) {
            val item = presenter.menu.visibleItems[i]
            // Routing through for__3 leaves only the latest checked item checked.
            if (item.isChecked) {
                for__3(item)
            }
            if (item.isCheckable) {
                // Turns off the item's own exclusive checking, leaving for__3 to keep a single
                // item checked.
                item.setExclusiveCheckable(false)
            }
            if (item.hasSubMenu()) {
                // Show a submenu as a group.
                val subMenu = item.subMenu!!
                // A submenu with no visible items adds no rows at all, not even its title or
                // separator.
                if (subMenu.hasVisibleItems()) {
                    // A separator precedes each visible submenu unless it is the first menu item.
                    // Its top spacing is paddingSeparator and its bottom spacing is 0.
                    if (i != 0) {
                        items.add(NavigationMenuSeparatorItem(presenter.paddingSeparator, 0))
                    }
                    items.add(NavigationMenuTextItem(item))
                    // subMenuStart points just past the title row, so the icon backfill below
                    // marks only child rows and never the subheader.
                    var subMenuStart = items.size
                    val subMenuItemCount = subMenu.size()
                    var subMenuHasIcon = false
                    for (subItem in 0 until subMenuItemCount) {
                        val subMenuItem = subMenu.getItem(subItem) as MenuItemImpl
                        if (subMenuItem.isVisible) {
                            if (!subMenuHasIcon && subMenuItem.icon != null) {
                                subMenuHasIcon = true
                            }
                            if (subMenuItem.isCheckable) {
                                subMenuItem.setExclusiveCheckable(false)
                            }
                            if (subMenuItem.isChecked) {
                                for__3(subMenuItem)
                            }
                            items.add(NavigationMenuTextItem(subMenuItem))
                        }
                    }
                    // If any visible child has an icon, every child row reserves icon space. This
                    // flag is kept per submenu, apart from the top-level group tracking.
                    if (subMenuHasIcon) {
                        val end = items.size
                        while (subMenuStart < end) {
                            (items[subMenuStart] as NavigationMenuTextItem).needsEmptyIcon = true
                            subMenuStart++
                        }
                    }
                }
            } else {
                val groupId = item.groupId
                // Start of a new group. currentGroupStart is moved past the separator, so the
                // backfill below touches only NavigationMenuTextItem rows.
                if (groupId != currentGroupId) {
                    // First item in a new group.
                    currentGroupStart = items.size
                    // A group's icon flag starts from its first item. Later items can only turn it
                    // on.
                    currentGroupHasIcon = item.icon != null
                    if (i != 0) {
                        // Example: with 4 rows built, currentGroupStart becomes 5. The separator
                        // lands at index 4 and the group's first text row at index 5.
                        currentGroupStart++
                        items.add(NavigationMenuSeparatorItem(presenter.paddingSeparator, presenter.paddingSeparator))
                    }
                } else if (!currentGroupHasIcon && item.icon != null) {
                    // Group seen before and item has icon, so set icon present and
                    // update the group.
                    val end = items.size
                    for (j in currentGroupStart until end) {
                        (items[j] as NavigationMenuTextItem).needsEmptyIcon = true
                    }
                    currentGroupHasIcon = true
                }
                val menuItem = NavigationMenuTextItem(item)
                // Items added after the group gained an icon take the flag directly, without any
                // backfill.
                menuItem.needsEmptyIcon = currentGroupHasIcon
                items.add(menuItem)
                currentGroupId = groupId
            }
        }
        // Clears the guard so the next call performs a full rebuild again.
        for__3 = false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // owner is the presenter or the activity, depending on if__4. Each branch casts it to the
        // matching type.
        val owner = this.case__3
        when (if__4) {
            0 -> {
                val menuHolder = holder as MenuViewHolder
                // The type is computed again from the current row list instead of being read from
                // the holder.
                val itemViewType = getItemViewType(position)
                val items = new__3 as ArrayList<*>
                val presenter = owner as NavigationMenuPresenter
                when (itemViewType) {
                    ITEM_TYPE_NORMAL -> {
                        val itemView = menuHolder.itemView as NavigationMenuItemView
                        itemView.setIconTintList(presenter.iconTintList)
                        val textAppearance = presenter.textAppearance
                        // A value of 0 means no text appearance was set, so the view keeps its
                        // default.
                        if (textAppearance != 0) {
                            itemView.setTextAppearance(textAppearance)
                        }
                        val textColor: ColorStateList? = presenter.textColor
                        if (textColor != null) {
                            itemView.setTextColor(textColor)
                        }
                        val itemBackground: Drawable? = presenter.itemBackground
                        val background = if (itemBackground != null) {
                            // Each row gets its own drawable from the shared constant state.
                            // Without this, a pressed or checked state on one row would show on
                            // every row sharing the same instance.
                            itemBackground.constantState!!.newDrawable()
                        } else {
                            null
                        }
                        ViewCompat.setBackground(itemView, background)
                        val item = items[position] as NavigationMenuTextItem
                        itemView.setNeedsEmptyIcon(item.needsEmptyIcon)
                        itemView.setHorizontalPadding(presenter.itemHorizontalPadding)
                        itemView.setIconPadding(presenter.itemIconPadding)
                        // Icon size is applied only when hasCustomItemIconSize is set; otherwise
                        // the view keeps its own size.
                        if (presenter.hasCustomItemIconSize) {
                            itemView.setIconSize(presenter.itemIconSize)
                        }
                        itemView.setMaxLines(presenter.getItemMaxLines())
                        // initialize runs last, after tint, text, background, padding, icon size
                        // and max lines are applied.
                        itemView.initialize(item.menuItem, 0)
                    }
                    ITEM_TYPE_SUBHEADER -> {
                        val subheader = menuHolder.itemView as TextView
                        subheader.text = (items[position] as NavigationMenuTextItem).menuItem.title
                    }
                    ITEM_TYPE_SEPARATOR -> {
                        val spacingOnlyItem = items[position] as NavigationMenuSeparatorItem
                        // Vertical spacing comes from the separator row: paddingTop on top,
                        // paddingBottom at the bottom.
                        menuHolder.itemView.setPadding(
                            0,
                            spacingOnlyItem.paddingTop,
                            0,
                            spacingOnlyItem.paddingBottom
                        )
                    }
                }
            }
            else -> {
                val itemHolder = holder as AppItemViewHolder
                // Rows are read from the activity's current junkGroup at bind time, the same list
                // whose size getItemCount reports.
                val junk = (owner as AppCleanerDetailActivity).junkGroup.items[position]
                // This is the holder's own viewType, set at creation: 0 for grid, 1 for list. The
                // adapter view type stays the default in junk mode.
                when (itemHolder.viewType) {
                    0 -> {
                        val adapter = itemHolder.adapter!!
                        // Both fields come from the holder's adapter, and each holds an activity
                        // given to the constructor.
                        val context = adapter.new__3 as AppCleanerDetailActivity
                        val activity = adapter.case__3 as AppCleanerDetailActivity
                        val groupType = activity.junkGroup.junkType
                        val path = junk.obj.getDisplayName()
                        val binding = itemHolder.binding as CompressPhotoResultBinding
                        // The grid row picks its icon from the group's junk type. The list branch
                        // uses each row's own junkType instead.
                        JunkUtils.showTypeIcon(context, groupType, path, binding.resource, binding.icPlay)
                        itemHolder.itemView.setOnClickListener(AppDetailClickListener(adapter, junk, 0))
                        val file = junk.obj
                        binding.fileSize.text = formatSize(file.fileInfo.totalSize)
                        val checkBox: CompoundButton = binding.checkBox
                        checkBox.isChecked = file.selected
                        // Listeners are replaced on every bind, so a recycled row reports its
                        // current item. JunkCheckListener gets mode 0 here and mode 1 in the list
                        // branch.
                        checkBox.setOnCheckedChangeListener(JunkCheckListener(activity, junk, adapter, 0))
                        binding.checkRoot
                            .setOnClickListener(JunkRowClickListener(itemHolder, activity, junk, adapter))
                    }
                    else -> {
                        val adapter = itemHolder.adapter!!
                        val context = adapter.new__3 as AppCleanerDetailActivity
                        val junkType = junk.junkType
                        val file = junk.obj
                        val path = file.getDisplayName()
                        val binding = itemHolder.binding as SpecialAccessBinding
                        JunkUtils.showTypeIcon(context, junkType, path, binding.ivFile, binding.ivPlay)
                        binding.tvAppName.text = file.name
                        val info = file.fileInfo
                        binding.tvAppSize.text = formatSize(info.totalSize)
                        val date = Date(info.lastModified)
                        // %tF prints year-month-day and %tT prints hours:minutes:seconds.
                        // Locale.ENGLISH keeps the digits the same whatever the device locale.
                        binding.tvAppTime.text = String.format(Locale.ENGLISH, "%tF %tT", date, date)
                        val checkBox: CompoundButton = binding.cbSelect
                        checkBox.isChecked = file.selected
                        checkBox.setOnCheckedChangeListener(
                            JunkCheckListener(adapter.case__3 as AppCleanerDetailActivity, junk, adapter, 1)
                        )
                        itemHolder.itemView.setOnClickListener(AppDetailClickListener(adapter, junk, 1))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (if__4) {
            0 -> {
                val presenter = case__3 as NavigationMenuPresenter
                val holder: RecyclerView.ViewHolder? = when (viewType) {
                    // Every type gets a freshly inflated view, except the header, which reuses the
                    // presenter's single headerLayout.
                    ITEM_TYPE_NORMAL -> NormalViewHolder(presenter.layoutInflater, parent, presenter.onClickListener)
                    ITEM_TYPE_SUBHEADER -> SubheaderViewHolder(presenter.layoutInflater, parent)
                    ITEM_TYPE_SEPARATOR -> SeparatorViewHolder(presenter.layoutInflater, parent)
                    ITEM_TYPE_HEADER -> {
                        val headerLayout: LinearLayout = presenter.headerLayout
                        HeaderViewHolder(headerLayout)
                    }
                    else -> null
                }
                // An unknown view type leaves holder null, and !! then throws
                // NullPointerException.
                return holder!!
            }
            else -> {
                // for__3 is fixed at construction and picks the layout. Grid gives holder type 0
                // and list gives type 1, matching the branches in onBindViewHolder.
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

    /**
     * Junk mode keeps the default recycling. Menu mode resets only normal item rows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (if__4) {
            0 -> {
                // Only normal item rows are reset, so a reused row shows nothing from its
                // previous item.
                if (holder is NormalViewHolder) {
                    (holder.itemView as NavigationMenuItemView).recycle()
                }
            }
            else -> super.onViewRecycled(holder)
        }
    }
}
