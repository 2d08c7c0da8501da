/*
 * Inflates view_rating into this LinearLayout from every constructor, looks up the five star
 * checkboxes in order and wraps each in an AskDialogBinding collected into binding. Each star gets
 * a RatingCheckListener built with this view and the star's zero-based index, 0 to 4. The first
 * star not found aborts construction with an exception naming it.
 */
package com.quarinor.organizer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import app.clean2.AppUtils2
import app.location.CompressPhotoResultBinding
import com.quarinor.organizer.R
import stars.AskDialogBinding

/**
 * Five checkbox stars. starCount is the number of the star pressed last.
 */
class RatingView : LinearLayout {

    /**
     * Assigned at the end of setupStars, which every constructor calls, so it is set once
     * construction returns.
     */
    lateinit var binding: CompressPhotoResultBinding

    /**
     * Stays 0 until a star is pressed; the star listeners set it.
     */
    var starCount: Int = initialRating

    companion object {
        const val initialRating = 0
    }

    constructor(context: Context) : super(context) {
        setupStars()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupStars()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupStars()
    }

    /**
     * Each call inflates another copy of view_rating into this layout, and each constructor calls
     * it once.
     */
    fun setupStars() {
        LayoutInflater.from(context).inflate(R.layout.view_rating, this)
        // id is updated before each lookup, so the exception after the nested checks names the
        // first star that was not found, for example ratingStar3 when stars 1 and 2 exist.
        var id = R.id.ratingStar1
        val view1 = AppUtils2.findChildViewById(id, this)
        if (view1 != null) {
            // A view under this ID that is not an AppCompatCheckBox fails here with
            // ClassCastException instead of the missing-view exception.
            val button = view1 as AppCompatCheckBox
            // last argument selects the binding variant
            val star1 = AskDialogBinding(button, 9)
            id = R.id.ratingStar2
            val view2 = AppUtils2.findChildViewById(id, this)
            if (view2 != null) {
                val star2 = AskDialogBinding(view2 as AppCompatCheckBox, 9)
                id = R.id.ratingStar3
                val view3 = AppUtils2.findChildViewById(id, this)
                if (view3 != null) {
                    val star3 = AskDialogBinding(view3 as AppCompatCheckBox, 9)
                    id = R.id.ratingStar4
                    val view4 = AppUtils2.findChildViewById(id, this)
                    if (view4 != null) {
                        val star4 = AskDialogBinding(view4 as AppCompatCheckBox, 9)
                        id = R.id.ratingStar5
                        val view5 = AppUtils2.findChildViewById(id, this)
                        if (view5 != null) {
                            val star5 = AskDialogBinding(view5 as AppCompatCheckBox, 9)
                            // binding takes this view as root plus the five star bindings. The
                            // listeners below reach stars two to five back through its fields,
                            // casting each to AskDialogBinding and its root to AppCompatCheckBox,
                            // while star one uses button directly.
                            binding = CompressPhotoResultBinding(this, star1, star2, star3, star4, star5, 9)

                            // A pressed star fills the stars up to it and clears those above;
                            // starCount becomes its number.
                            button.setOnCheckedChangeListener(RatingCheckListener(this, 0))
                            ((binding.secondStar as AskDialogBinding).root as AppCompatCheckBox)
                                .setOnCheckedChangeListener(RatingCheckListener(this, 1))
                            ((binding.thirdStar as AskDialogBinding).root as AppCompatCheckBox)
                                .setOnCheckedChangeListener(RatingCheckListener(this, 2))
                            ((binding.fourthStar as AskDialogBinding).root as AppCompatCheckBox)
                                .setOnCheckedChangeListener(RatingCheckListener(this, 3))
                            ((binding.fifthStar as AskDialogBinding).root as AppCompatCheckBox)
                                .setOnCheckedChangeListener(RatingCheckListener(this, 4))
                            return
                        }
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
