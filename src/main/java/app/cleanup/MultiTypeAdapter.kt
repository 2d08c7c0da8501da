package app.cleanup

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clean2.formatSize
import app.cleaner.AppCleanerDialogHandler
import app.cleaner.AppJunkGroup
import app.cleaner.CheckedChangeListener
import app.junk.model.AppInfo
import app.permission.AppPermissionInfo
import app.splash.CallbackDispatcher
import app.splash.CallbackFunction
import app.widget.ActivityResultCallback
import com.bumptech.glide.Glide
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.OptimizeHistoryActivity
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerAppsActivity
import com.quarinor.organizer.ui.activity.organizer.OrganizerTask
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerResultActivity
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionDetailActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One adapter serves five lists; the constructor fixes viewType for the whole instance.
 * ORGANIZER_RESULT: one item_organize_action row per TaskAction in items, a tap hands the row's
 * TaskAction to the click callback. APP_CLEANER_APPS: the apps of the app cleaner, a tap hands the
 * AppInfo on. PERMISSION_APPS: the apps of one permission page, a tap opens the app's permissions.
 * OPTIMIZE_HISTORY: optimized files. APP_JUNK: the junk groups of one app, a tap opens the group.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    val viewType: Int
    val context: Context?
    var task: OrganizerTask? = null
    val onItemClick: Function1<Any?, Any?>?
    var pageType: String = ""

    /** Called with (group, checked) when a junk group's checkbox is pressed. */
    @JvmField
    var onSelectionChanged: Any? = null

    val items: ArrayList<Any?>

    constructor(
        context: PhotoOrganizerResultActivity,
        task: OrganizerTask,
        onItemClick: CallbackDispatcher
    ) {
        this.context = context
        this.task = task
        this.onItemClick = onItemClick
        this.items = ArrayList()
        viewType = ORGANIZER_RESULT
    }

    constructor(
        context: AppCleanerAppsActivity,
        items: ArrayList<Any>,
        onItemClick: CallbackDispatcher
    ) {
        this.context = context
        @Suppress("UNCHECKED_CAST")
        this.items = items as ArrayList<Any?>
        this.onItemClick = onItemClick
        viewType = APP_CLEANER_APPS
    }

    constructor(context: Context, pageType: String, items: ArrayList<AppPermissionInfo>) {
        this.context = context
        this.pageType = pageType
        @Suppress("UNCHECKED_CAST")
        this.items = items as ArrayList<Any?>
        this.onItemClick = null
        viewType = PERMISSION_APPS
    }

    constructor(
        context: OptimizeHistoryActivity,
        items: ArrayList<OptHistoryBean?>,
        onItemClick: CallbackFunction
    ) {
        this.context = context
        @Suppress("UNCHECKED_CAST")
        this.items = items as ArrayList<Any?>
        this.onItemClick = onItemClick
        viewType = OPTIMIZE_HISTORY
    }

    /** The rows are the groups of the activity behind onItemClick. */
    constructor(onSelectionChanged: ActivityResultCallback, onItemClick: AppCleanerDialogHandler) {
        this.context = onItemClick.activity
        this.onSelectionChanged = onSelectionChanged
        this.onItemClick = onItemClick
        @Suppress("UNCHECKED_CAST")
        this.items = onItemClick.activity.junkItems as ArrayList<Any?>
        viewType = APP_JUNK
    }

    class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPhoto: ImageView = view.findViewById(R.id.iv_photo)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvSize: TextView = view.findViewById(R.id.tv_size)
        val tvAction: TextView = view.findViewById(R.id.tv_action)
    }

    /** Rows of item_app_cleaner and item_per_apps. */
    class AppRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val appIc: ImageView = view.findViewById(R.id.appIc)
        val appName: TextView = view.findViewById(R.id.appName)
        val tvDesc: TextView = view.findViewById(R.id.tv_desc)
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPhoto: ImageView = view.findViewById(R.id.iv_photo)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvSize: TextView = view.findViewById(R.id.tv_size)
        val tvTime: TextView = view.findViewById(R.id.tv_time)
    }

    class JunkGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvSize: TextView = view.findViewById(R.id.tv_size)
        val cbSelect: CheckBox = view.findViewById(R.id.cb_select)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (this.viewType) {
            ORGANIZER_RESULT -> ActionViewHolder(
                inflater.inflate(R.layout.item_organize_action, parent, false)
            )
            APP_CLEANER_APPS -> AppRowViewHolder(inflater.inflate(R.layout.item_app_cleaner, parent, false))
            PERMISSION_APPS -> AppRowViewHolder(inflater.inflate(R.layout.item_per_apps, parent, false))
            OPTIMIZE_HISTORY -> HistoryViewHolder(inflater.inflate(R.layout.item_optimize_history, parent, false))
            else -> JunkGroupViewHolder(inflater.inflate(R.layout.item_app_junk, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            ORGANIZER_RESULT -> {
                val holder2 = holder as ActionViewHolder
                val item = items[position] as com.quarinor.organizer.ui.activity.organizer.TaskAction
                Glide.with(holder2.ivPhoto).load(item.photo.path).into(holder2.ivPhoto)
                holder2.tvName.text = item.photo.name
                holder2.tvSize.text = formatSize(item.photo.size)
                holder2.tvAction.text = item.action.action
                val color = when (item.action.action) {
                    "delete" -> R.color.colorBgDelete
                    "move" -> R.color.colorBgMove
                    else -> R.color.colorBgKeep
                }
                holder2.tvAction.setTextColor(context!!.getColor(color))
                holder2.itemView.setOnClickListener { onItemClick!!.invoke(item) }
            }
            APP_CLEANER_APPS -> {
                val holder2 = holder as AppRowViewHolder
                val item = items[position] as AppInfo
                holder2.appIc.setImageDrawable(item.icon)
                holder2.appName.text = item.name
                // cacheSize and dataSize stay 0 until the size query (usage access) fills them.
                holder2.tvDesc.text = formatSize(item.cacheSize + item.dataSize)
                holder2.itemView.setOnClickListener { onItemClick!!.invoke(item) }
            }
            PERMISSION_APPS -> {
                val holder2 = holder as AppRowViewHolder
                val item = items[position] as AppPermissionInfo
                holder2.appIc.setImageDrawable(item.icon)
                holder2.appName.text = item.appName
                holder2.tvDesc.text = item.sensitivePermissionsCount.toString()
                holder2.itemView.setOnClickListener {
                    val intent = Intent(context, AppPermissionDetailActivity::class.java)
                    intent.putExtra("pkg", item.pkg)
                    context!!.startActivity(intent)
                }
            }
            OPTIMIZE_HISTORY -> {
                val holder2 = holder as HistoryViewHolder
                val item = items[position] as OptHistoryBean
                Glide.with(holder2.ivPhoto).load(item.filePath).into(holder2.ivPhoto)
                holder2.tvName.text = File(item.filePath).name
                holder2.tvSize.text = formatSize(item.fileSize)
                holder2.tvTime.text =
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.optTime))
                holder2.itemView.setOnClickListener { onItemClick!!.invoke(item) }
            }
            else -> {
                val holder2 = holder as JunkGroupViewHolder
                val item = items[position] as AppJunkGroup
                holder2.ivIcon.setImageResource(item.iconResId)
                holder2.tvName.text = item.name
                holder2.tvSize.text = formatSize(item.totalSize)
                holder2.cbSelect.setOnCheckedChangeListener(null)
                holder2.cbSelect.isChecked = item.isAllSelected
                holder2.cbSelect.setOnCheckedChangeListener(CheckedChangeListener(0, item, this))
                holder2.itemView.setOnClickListener { onItemClick!!.invoke(item) }
            }
        }
    }

    companion object {
        const val ORGANIZER_RESULT = 0
        const val APP_CLEANER_APPS = 1
        const val PERMISSION_APPS = 2
        const val OPTIMIZE_HISTORY = 3
        const val APP_JUNK = 4
    }
}
