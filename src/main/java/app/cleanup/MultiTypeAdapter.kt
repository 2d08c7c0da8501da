package app.cleanup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clean2.formatSize
import app.splash.CallbackDispatcher
import com.bumptech.glide.Glide
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.organizer.OrganizerTask
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import com.quarinor.organizer.ui.activity.organizer.TaskAction

/**
 * List adapter of the organizer result screen: one item_organize_action row per TaskAction in
 * items; a tap hands the row's TaskAction to the click callback.
 */
class MultiTypeAdapter(
    val context: PhotoOrganizerResultActivity,
    val task: OrganizerTask,
    val onItemClick: CallbackDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()

    class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPhoto: ImageView = view.findViewById(R.id.iv_photo)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvSize: TextView = view.findViewById(R.id.tv_size)
        val tvAction: TextView = view.findViewById(R.id.tv_action)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ActionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_organize_action, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder2 = holder as ActionViewHolder
        val item = items[position] as TaskAction
        Glide.with(holder2.ivPhoto).load(item.photo.path).into(holder2.ivPhoto)
        holder2.tvName.text = item.photo.name
        holder2.tvSize.text = formatSize(item.photo.size)
        holder2.tvAction.text = item.action.action
        val color = when (item.action.action) {
            "delete" -> R.color.colorBgDelete
            "move" -> R.color.colorBgMove
            else -> R.color.colorBgKeep
        }
        holder2.tvAction.setTextColor(context.getColor(color))
        holder2.itemView.setOnClickListener { onItemClick.invoke(item) }
    }
}
