package app.language

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Row of the settings language list (item_language_opt). */
class LanguageOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var nameView: TextView
    lateinit var localNameView: TextView
    lateinit var radioButton: RadioButton
}
