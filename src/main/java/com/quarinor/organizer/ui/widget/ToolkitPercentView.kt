/*
 * Inflates layout_toolkit_percent_view into itself, requires seven children by ID and builds a
 * K0_2 binding from all of them except total. It reads an icon, a title and two color resources
 * from styled attributes. updateViews then applies them: the icon drawable, the optional title
 * text, start and end colors on the CirclePercentView, and the start color on two text views.
 * Construction fails with an exception naming the first child not found.
 */
package com.quarinor.organizer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.K0_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.clean2.AppUtils2
import app.clean2.setDrawableRes
import com.quarinor.organizer.R

class ToolkitPercentView : ConstraintLayout {
    /**
     * Assigned only once every lookup succeeds. updateViews casts its fields back to concrete view
     * types, so it must not run before this assignment.
     */
    private lateinit var binding: K0_2

    /**
     * Null when infoTitle is not set, and updateViews then leaves that TextView's inflated text
     * untouched.
     */
    private var infoTitle: String? = ""
    private var infoIcon = R.drawable.ic_memory
    /**
     * Both colors hold resource IDs, not color values, and are resolved in updateViews. If both
     * are left unset, start and end are the same colorPrimaryText, so the percent view gets one
     * color for both ends.
     */
    private var progressStartColor = R.color.colorPrimaryText
    private var progressEndColor = R.color.colorPrimaryText

    /**
     * Passes no attributes and defStyleAttr 0, so the defaults above apply.
     */
    constructor(context: Context) : super(context) {
        inflateViews(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateViews(attrs, 0)
    }

    private fun inflateViews(attrs: AttributeSet?, defStyleAttr: Int) {
        // defStyleRes is always 0 here, so only attrs and defStyleAttr can supply values.
        context.obtainStyledAttributes(attrs, R.styleable.ToolkitPercentView, defStyleAttr, 0).apply {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_toolkit_percent_view, this@ToolkitPercentView)
            // id tracks the ID being looked up, so the exception names the first missing child.
            // For example, it names R.id.used if infoIcon, percent, percentView and total all
            // exist.
            var id = R.id.infoIcon
            val iconView = AppUtils2.findChildViewById(id, view) as ImageView?
            if (iconView != null) {
                id = R.id.percent
                val percentText = AppUtils2.findChildViewById(id, view) as TextView?
                if (percentText != null) {
                    id = R.id.percentView
                    val percentView = AppUtils2.findChildViewById(id, view) as CirclePercentView?
                    if (percentView != null) {
                        id = R.id.total
                        // total must exist, but the view found here is not passed to the binding.
                        if (AppUtils2.findChildViewById(id, view) as TextView? != null) {
                            id = R.id.used
                            val usedText = AppUtils2.findChildViewById(id, view) as TextView?
                            if (usedText != null) {
                                id = R.id.v1
                                val firstText = AppUtils2.findChildViewById(id, view) as TextView?
                                if (firstText != null) {
                                    id = R.id.v2
                                    val secondView: View? = AppUtils2.findChildViewById(id, view)
                                    if (secondView != null) {
                                        binding = K0_2(
                                            view as ConstraintLayout,
                                            iconView,
                                            percentText,
                                            percentView,
                                            usedText,
                                            firstText,
                                            secondView
                                        )
                                        infoIcon = getResourceId(R.styleable.ToolkitPercentView_infoIcon, R.drawable.ic_memory)
                                        infoTitle = getString(R.styleable.ToolkitPercentView_infoTitle)
                                        progressStartColor =
                                            getResourceId(R.styleable.ToolkitPercentView_progressStartColor, R.color.colorPrimaryText)
                                        progressEndColor =
                                            getResourceId(R.styleable.ToolkitPercentView_progressEndColor, R.color.colorPrimaryText)
                                        recycle()
                                        updateViews()
                                        return@apply
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Unlike the other two constructors, this one forwards its own defStyleAttr to
        // obtainStyledAttributes.
        inflateViews(attrs, defStyleAttr)
    }

    /**
     * Public, and it reads binding, so inflateViews must have finished first. The two TextView
     * fields take progressStartColor, matching the start color of the CirclePercentView.
     */
    fun updateViews() {
        setDrawableRes(context, this.infoIcon, binding.class__3 as ImageView)
        infoTitle?.also {
            (binding.super__2 as TextView).text = it
        }
        (binding.const__3 as CirclePercentView).setStartColor(resources.getColor(this.progressStartColor))
        (binding.const__3 as CirclePercentView).setEndColor(resources.getColor(this.progressEndColor))
        (binding.catch__3 as TextView).setTextColor(resources.getColor(this.progressStartColor))
        (binding.final__3 as TextView).setTextColor(resources.getColor(this.progressStartColor))
    }
}
