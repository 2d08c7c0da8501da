/*
 * Keeps a compress option's width and height in proportion while the user edits one of them. Kind
 * 0 watches the height field and any other kind watches the width field. Nothing is stored unless
 * isResolutionRatioLock is true. When the cardHeader checkbox is also checked, the other dimension
 * is derived from ratio, stored, and written into the other field with setTextSilently. With the
 * checkbox unchecked, only the edited dimension is stored.
 */
package app.cleanup

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText

internal class ResolutionWatcher(
    private val state: CompressOptionsAdapter,
    private val views: ResolutionOptionsViewHolder,
    private val ratio: Float,
    private val settings: ItemCompressOption,
    private val kind: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // Empty, non-numeric or out-of-range text counts as 1, while a typed "0" stays 0.
                val taskId = s.toString().toIntOrNull() ?: 1
                val cornerStyle = state.isResolutionRatioLock
                if (cornerStyle) {
                    if (cornerStyle) {
                        val accessToken = (views.binding.cardHeader as CheckBox).isChecked
                        if (accessToken) {
                            // Width is height times ratio, truncated. For example, 1080 with a
                            // ratio of 1.777 gives 1919. A result of 0 is raised to 1.
                            val keyArray = (taskId * ratio).toInt()
                            val value = if (keyArray == 0) 1 else keyArray
                            settings.width = value
                            settings.height = taskId
                            state.setTextSilently(views.binding.iconView as EditText, value.toString())
                            return
                        }
                    }
                    settings.height = taskId
                    return
                }
                return
            }
            else -> {
                val requestCode = s.toString().toIntOrNull() ?: 1
                val keypress = state.isResolutionRatioLock
                if (keypress) {
                    val event = (views.binding.cardHeader as CheckBox).isChecked
                    if (event) {
                        // Height is width divided by ratio, truncated. For example, 1920 with a
                        // ratio of 1.777 gives 1080. A result of 0 is raised to 1.
                        val lock = (requestCode / ratio).toInt()
                        val value = if (lock == 0) 1 else lock
                        settings.width = requestCode
                        settings.height = value
                        state.setTextSilently(views.binding.contentView as EditText, value.toString())
                        return
                    }
                    settings.width = requestCode
                    return
                }
                return
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
