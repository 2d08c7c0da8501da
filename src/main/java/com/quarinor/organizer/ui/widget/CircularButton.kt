package com.quarinor.organizer.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Round call-to-action button of the guide screens.
 */
class CircularButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    fun setButtonColor(color: Int) {
        backgroundTintList = ColorStateList.valueOf(color)
    }
}
