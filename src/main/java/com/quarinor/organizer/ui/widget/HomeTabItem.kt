/*
 * Inflates layout_home_tab_item into itself, binds its icon and name views, and draws them from
 * three styled attributes: icon resource, name and selected state. Any later assignment to
 * tabSelected redraws the icon tint and label color through updateViews.
 */
package com.quarinor.organizer.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clean2.AppUtils2
import app.clean2.setDrawableRes
import app.databinding.ImageTextBinding
import com.quarinor.organizer.R

/**
 * Tab with an icon and a label whose colors follow tabSelected. Every constructor goes through the
 * attribute-set one, which inflates the layout and assigns binding.
 */
class HomeTabItem : ConstraintLayout {
    /**
     * Assigned only when both child views are found, and updateViews and the tabSelected setter
     * read it, so neither may run before this assignment.
     */
    private lateinit var binding: ImageTextBinding

    private var iconId = R.drawable.ic_all

    private var tabName: String? = ""

    var tabSelected: Boolean = false
        set(value) {
            field = value
            updateViews()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.HomeTabItem).apply {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_home_tab_item, this@HomeTabItem)
            // id holds the last ID looked up, so the exception below names whichever child was
            // missing, either tabIcon or tabName.
            var id = R.id.tabIcon
            val iconView = AppUtils2.findChildViewById(id, view) as ImageView?
            if (iconView != null) {
                id = R.id.tabName
                val nameView = AppUtils2.findChildViewById(id, view) as TextView?
                if (nameView != null) {
                    // last argument selects the binding variant
                    binding = ImageTextBinding(view as ConstraintLayout, iconView, nameView, 1)
                    iconId =
                        getResourceId(R.styleable.HomeTabItem_icon, R.drawable.ic_all)
                    // Null when the tabName attribute is absent, and the label then shows no text.
                    tabName = getString(R.styleable.HomeTabItem_tabName)
                    // Assigned only after binding exists, because this setter calls updateViews,
                    // which would throw on an uninitialized binding.
                    tabSelected = getBoolean(R.styleable.HomeTabItem_tabSelected, false)
                    recycle()
                    updateViews()
                    return@apply
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    /**
     * Returns a color resource ID, not a resolved color: colorPrimary when selected and
     * tabNameUnSelected otherwise. updateViews resolves it for both the label text and the icon
     * tint.
     */
    private fun getNameColor(): Int {
        return if (tabSelected) R.color.colorPrimary else R.color.tabNameUnSelected
    }

    fun updateViews() {
        setDrawableRes(context, iconId, binding.icon)
        binding.label.text = tabName
        binding.label.setTextColor(context.resources.getColor(getNameColor(), null))
        binding.icon.imageTintList = ColorStateList.valueOf(context.getColor(getNameColor()))
    }
}
