package app.cleanup.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarinor.organizer.ui.activity.cleanup.dialog.ExifDetailsPopup

/**
 * One row per EXIF_HEADERS entry of the popup: the label, then the value read into EXIF_VALUES.
 */
class ExifDetailsAdapter(
    private val popup: ExifDetailsPopup,
    private val context: Context
) : RecyclerView.Adapter<ExifDetailsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(android.R.id.text1)
        val value: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))
    }

    override fun getItemCount(): Int = popup.EXIF_HEADERS.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = popup.EXIF_HEADERS.entries.elementAt(position)
        holder.label.text = entry.value
        holder.value.text = popup.EXIF_VALUES[entry.key] ?: ""
    }
}
