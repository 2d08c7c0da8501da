/*
 * Small helpers for the cleaning screens: readable byte sizes, junk totals, slide transitions, a
 * placeholder MIME-type selection, drawable loading and error logging. The two size formatters use
 * the same 1024-based thresholds and print one decimal in the English locale. One returns a single
 * string, and the other returns the number and the unit separately.
 */
package app.clean2

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.entity.JunkChild
import java.util.Locale

/**
 * Example: 1536 gives 1536/1024 = 1.5, so "1.5KB", and 3 gives "3.0B". Zero or a negative length
 * gives "0B".
 */
internal fun formatSize(length : Long): String = if(length <= 0) "0B" else
if(length < 1024) String.format(Locale.ENGLISH, "%.1f", length.toDouble()) + "B" else
if(length < 1024 * 1024) String.format(Locale.ENGLISH, "%.1f", length/1024.toDouble()) + "KB" else
if(length < 1024 * 1024 * 1024) String.format(Locale.ENGLISH, "%.1f", length/(1024 * 1024.toDouble())) + "MB" else
String.format(Locale.ENGLISH, "%.1f", length/(1024 * 1024 * 1024.toDouble())) + "GB"


/**
 * Adds up each child's totalSize; an empty list gives 0.
 */
fun List<JunkChild>.sumJunkSize() : Long {
    var result = 0L;
    for(child in this) {
        result += child.totalSize;
    }
    return result;
}

internal fun formatSizeParts(length: Long): Array<String> = if(length <= 0) arrayOf("0", "B") else
if(length < 1024) arrayOf(String.format(Locale.ENGLISH, "%.${1}f", length.toDouble()), "B") else
if(length < 1024 * 1024) arrayOf(String.format(Locale.ENGLISH, "%.${1}f", length / 1024.toDouble()), "KB") else
if(length < 1024 * 1024 * 1024) arrayOf(String.format(Locale.ENGLISH, "%.${1}f", length / (1024 * 1024.toDouble())), "MB") else
arrayOf(String.format(Locale.ENGLISH, "%.${1}f", length / (1024 * 1024 * 1024.toDouble())), "GB")

internal fun Activity.pushLeftTransition() {
    overridePendingTransition(R.transition.activity_push_left_in, R.transition.activity_push_left_out)
}

internal fun Activity.pushRightTransition() {
    overridePendingTransition(R.transition.activity_push_right_in, R.transition.activity_push_right_out)
}

/**
 * Emits one comma-separated ? per element, so three types give "mime_type in(?,?,?)" and an empty
 * array gives "mime_type in()". The values themselves are not inserted and must be bound as
 * selection arguments.
 */
internal fun Array<String>.mimeTypeSelection(): String {
    val selection = StringBuilder("mime_type in(")
    for (i in indices) {
        selection.append("?")
        if (i < this.size - 1) selection.append(",")
    }
    selection.append(")")
    return selection.toString()
}

internal fun setDrawableRes(context: Context, @DrawableRes resId: Int, iconView: ImageView) {
    val d = ContextCompat.getDrawable(context, resId)
    iconView.setImageDrawable(d)
}

fun logError(error : Throwable) {
    LogUtils.eTag("", error);
}
