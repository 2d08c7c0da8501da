package helper

import android.content.res.Resources
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

/**
 * Small text helpers: a text colour from a colour resource, and the string and hash pieces that
 * the data classes' toString/hashCode and the path and key builders share.
 */
object TextColorHelper {

    /** Gives [view] the colour of [colorRes] in the current theme-less resources. */
    @JvmStatic
    fun setTextColor(resources: Resources, colorRes: Int, view: TextView) {
        view.setTextColor(ResourcesCompat.getColor(resources, colorRes, null))
    }

    /** Appends [value] and [tail] to [builder] and returns the whole text. */
    @JvmStatic
    fun finishString(builder: StringBuilder, value: Any?, tail: String): String {
        builder.append(value)
        builder.append(tail)
        return builder.toString()
    }

    /** Folds [value] into a data-class hash: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun combineHash(value: Int, hash: Int, multiplier: Int): Int =
        (hash + Integer.hashCode(value)) * multiplier

    /** [prefix] + [text] + [suffix]. */
    @JvmStatic
    fun wrap(prefix: String, text: String, suffix: String): String = prefix + text + suffix

    /** The parts joined in order, e.g. a root, "/Android/data/", a package name and "/files". */
    @JvmStatic
    fun buildPath(vararg parts: String?): String = parts.joinToString("")

    /** The organizer task key: prefix, year, separator, month, e.g. "otask_2024_5". */
    @JvmStatic
    fun taskKey(year: Int, month: Int, prefix: String, separator: String): String =
        prefix + year + separator + month
}
