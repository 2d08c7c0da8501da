/*
 * Enables the activity's message text and clears its background tint whenever any list item is
 * clicked, whatever the position or id.
 */
package app.splash

import android.view.View
import android.widget.AdapterView
import com.quarinor.organizer.ui.LanguageOptActivity

class LanguageOptItemClickListener(val activity: LanguageOptActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.binding.messageText.isEnabled = true
        activity.binding.messageText.backgroundTintList = null
    }
}
