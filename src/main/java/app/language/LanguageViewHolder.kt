package app.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Row of the first-run language list (item_language). */
class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var nameView: TextView
    lateinit var localNameView: TextView
    lateinit var selectedIcon: ImageView
}
