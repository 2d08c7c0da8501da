/*
 * Drives four different RecyclerView lists from one adapter: compressed-photo results, organizer
 * tasks, the albums of one task, and app permission rows. The constructor that is used picks the
 * list, and viewType records the choice permanently. Each constructor sets context and, for some
 * lists, data. getItemCount, onCreateViewHolder and onBindViewHolder then switch on viewType to
 * read the matching source: the result activity's results, the shared OrganizerTaskStore, or the
 * permission list. onCreateViewHolder builds one holder type per mode, and onBindViewHolder casts
 * the holder back to that same type, so the two switches must stay in step.
 */
package app.cleanup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoResultActivity
import com.quarinor.organizer.ui.activity.organizer.OrganizerTask
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerMainActivity
import com.quarinor.organizer.ui.activity.organizer.PhotoOrganizerTaskActivity
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionDetailActivity
import com.quarinor.organizer.ui.baseclean.permission.AppPermissionState
import app.apps.adapter.ClickHandler
import app.bridge.Dispatcher
import app.clean2.AppUtils2
import app.clean2.formatSize
import app.clean2.setDrawableRes
import app.clean2.JunkFileHelper
import app.firebase.ActivityDeepCleanBinding
import app.organizer.tasks.BindingViewHolder
import app.organizer.tasks.DragDropListener
import app.organizer.tasks.OrganizerTaskStore
import app.organizer.tasks.PhotoFile
import app.organizer.tasks.SortedName
import app.organizer.tasks.TaskViewHolder
import app.permission.PermissionClickListener
import app.permission.PermissionConstants
import app.permission.PermissionItemHolder
import app.splash.CallbackDispatcher
import java.io.File

/**
 * There is no primary constructor, so every secondary constructor must assign both viewType and
 * context, which are vals without initializers.
 */
class MultiTypeAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In organizer-main mode the dispatcher is stored in data, while the rows themselves come from
     * OrganizerTaskStore.tasks.
     */
    constructor(
        context: PhotoOrganizerMainActivity,
        clickTask: CallbackDispatcher
    ) {
        this.context = context
        data = clickTask
        viewType = ORGANIZER_MAIN
    }

    /**
     * In organizer-task mode the dispatcher becomes context, and the activity and task arguments
     * are not kept. data starts as null and is later read as the PhotoFile whose album gets
     * marked.
     */
    constructor(
        activity: PhotoOrganizerTaskActivity,
        task: OrganizerTask,
        onDrop: CallbackDispatcher
    ) {
        context = onDrop
        viewType = ORGANIZER_TASK
    }

    /**
     * 处理权限详情界面的 RecyclerView 数据填充和布局初始化。
     */
    constructor(
        context: AppPermissionDetailActivity,
        permissions: ArrayList<AppPermissionState>
    ) {
        this.context = context
        data = permissions
        viewType = PERMISSION_DETAIL
    }




    // 0: 压缩结果, 1: 整理任务, 2: 任务相册, 3: 权限详情
    val viewType: Int
    /**
     * context is typed Any because its meaning depends on the mode: an activity in most modes and
     * a dispatcher in organizer-task mode. Each use site casts it to the type its mode expects.
     */
    val context: Any
    /**
     * data is a mode-dependent payload: the result activity, the dispatcher, the permission list,
     * or in organizer-task mode the current PhotoFile, where null marks no album.
     */
    var data: Any? = null
    /**
     * In compress-result mode, data is cast to CompressPhotoResultActivity for the results and
     * strings, and context is cast to the same type for inflation and thumbnail loading.
     */
    constructor(activity: CompressPhotoResultActivity, context: CompressPhotoResultActivity) {
        this.data = activity
        this.context = context
        this.viewType = 0
    }

    /**
     * The count comes from the activity's results, the store's tasks or folders, or the permission
     * list. The else branch also reads data as a list.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (data as CompressPhotoResultActivity).results.size
            ORGANIZER_MAIN -> OrganizerTaskStore.tasks.size
            ORGANIZER_TASK -> OrganizerTaskStore.folders.size
            PERMISSION_DETAIL -> (data as ArrayList<*>).size
            else -> {
                (data as ArrayList<*>).size
            }
        }
    }

    /**
     * These local values equal View.VISIBLE (0), View.INVISIBLE (4) and View.GONE (8) and are
     * passed straight to visibility setters.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val VISIBLE = 0
        val GONE_8 = 8
        val GONE_4 = 4
        val GONE_1 = 1
        when (viewType) {
            0 -> {
                // This cast must match the CompressResultViewHolder that onCreateViewHolder
                // creates for mode 0.
                val holder2 = holder as CompressResultViewHolder
                val data = data as CompressPhotoResultActivity
                val item = data.results[position] as CompressResult
                val bind = holder2.binding
                val fi = item.item
                // Field names follow CompressResultViewHolder: subtitleView is tv_file_name,
                // topView the original image, captionView and actionView the original resolution
                // and size, container the compressed frame, middleView the spinner, thirdPanel the
                // compressed image, seekView and titleView the compressed resolution and size,
                // progressView the zoom bar.
                (bind.subtitleView as TextView).text = fi.name
                JunkFileHelper.loadThumbnail(
                    context as CompressPhotoResultActivity, fi.path,
                    bind.topView as ImageView
                )
                val extras = fi.extras
                // extras must be non-null or the !! throws. The width and height values are
                // printed as they are, so 4000 and 3000 give "4000x3000", and a missing key prints
                // "null".
                val w = extras!!["width"]
                val h = extras["height"]
                (bind.captionView as TextView).text = w.toString() + "x" + h
                (bind.actionView as TextView).text = formatSize(fi.size).toString()

                val cs = item.compressedSize
                val se = bind.container
                val pb = bind.middleView
                val cv = bind.titleView as TextView
                val ov = bind.seekView as TextView

                // A negative compressedSize marks a result still in progress: the texts are
                // cleared, the spinner shows and the compressed frame is hidden. Zero or any
                // positive value is treated as finished.
                if (cs < 0) {
                    ov.text = ""
                    cv.text = ""
                    pb.visibility = VISIBLE
                    se.visibility = GONE_8
                } else {
                    pb.visibility = View.INVISIBLE
                    se.visibility = VISIBLE
                    val cw: Int = item.compressedWidth
                    val ch: Int = item.compressedHeight
                    ov.text = cw.toString() + "x" + ch
                    cv.text = formatSize(item.compressedSize).toString()
                    // The saved amount is the original size minus the compressed size, e.g.
                    // 5,000,000 − 1,200,000 = 3,800,000 bytes, formatted into args_saved. A
                    // compressed file larger than the original gives a negative difference.
                    val diff = fi.size - item.compressedSize
                    val ss = data.getString(R.string.args_saved, formatSize(diff))
                    (bind.closeView as TextView).text = ss
                    val cp = item.compressedPath
                    // The compressed thumbnail loads only when a compressed path exists.
                    if (cp != null) {
                        JunkFileHelper.loadThumbnail(
                            context as CompressPhotoResultActivity, cp,
                            bind.thirdPanel as ImageView
                        )
                    }
                }

                // A new listener is set on every bind and replaces the one left from the holder's
                // previous row.
                val f = SeekBarListener(holder2, GONE_1)
                (bind.progressView as android.widget.SeekBar).setOnSeekBarChangeListener(f)
            }
            ORGANIZER_MAIN -> {
                val holder2 = holder as BindingViewHolder
                val data = OrganizerTaskStore.tasks[position]
                val bind = holder2.binding
                // photosByTask must hold an entry for every task key or the !! throws. An empty
                // list shows the no_data drawable instead of the first photo.
                val photos = OrganizerTaskStore.photosByTask[data.taskKey]!!
                if (photos.isNotEmpty()) {
                    val photo = photos[0]
                    Glide.with(bind.ivTask)
                        .load(photo.path)
                        .into(bind.ivTask)
                } else {
                    Glide.with(bind.ivTask)
                        .load(R.drawable.no_data)
                        .into(bind.ivTask)
                }
                // The month is stored zero-based, so month 0 renders as "01", and the year is
                // zero-padded to four digits. The ENGLISH locale keeps the digits ASCII.
                bind.tvTaskName.text =
                    String.format(java.util.Locale.ENGLISH, "%04d - %02d", data.year, data.month + 1)

                val done = data.done
                val context = context as PhotoOrganizerMainActivity
                // A done task shows its total photo count. An unfinished task shows actions over
                // photos, e.g. 3 actions on 10 photos gives "[ 3/10 ]", and hides the state label
                // while it has no actions.
                if (done) {
                    bind.tvTaskState.setVisibility(VISIBLE)
                    bind.tvTaskState.text = context.getString(R.string.done)
                    bind.tvTaskState.setBackgroundColor(
                        context.getColor(
                            R.color.colorBgDone
                        )
                    )
                    val pl = photos.size
                    bind.tvTaskProgress.text = "[ " + pl + " ]"
                } else {
                    val done0 = data.actions.size
                    if (done0 == 0) {
                        bind.tvTaskState.visibility = View.INVISIBLE
                    } else {
                        bind.tvTaskState.visibility = VISIBLE
                        bind.tvTaskState.text = context.getString(R.string.ongoing)
                        bind.tvTaskState.setBackgroundColor(
                            context.getColor(
                                R.color.colorBgOngoing
                            )
                        )
                    }
                    bind.tvTaskProgress.text = "[ " + done0 + "/" + photos.size + " ]"
                }
                bind.root.setOnClickListener(ClickHandler(GONE_8, this, data))
            }
            ORGANIZER_TASK -> {
                val holder2 = holder as TaskViewHolder
                // Each folder is cast to SortedName. Its path loads the cover image, and its
                // sortKey is compared with a directory path below.
                val data = OrganizerTaskStore.folders[position] as SortedName
                val bind = holder2.binding
                Glide.with(bind.second as ImageView)
                    .load(data.path)
                    .into(bind.second as ImageView)
                (bind.fourth as TextView).text = data.title

                // 标记当前照片所在的相册
                run {
                    val i = this@MultiTypeAdapter2.data as PhotoFile?
                    val f = if (i == null) {
                        null
                    } else {
                        File(i.path)
                    }
                    val parent = bind.third as ImageView
                    // The marker shows only when the photo's parent directory string equals this
                    // album's sortKey exactly. A null photo hides the marker on every row.
                    if (f != null && f.parent == data.sortKey)
                        parent.visibility = VISIBLE
                    else
                        parent.visibility = GONE_4
                }
                (bind.first as View).setOnDragListener(DragDropListener(
                    this, data))
            }
            else -> {
                val holder3 = holder as PermissionItemHolder
                // This branch is also reached for any viewType other than 0, 1 or 2, and data must
                // then be a list of AppPermissionState.
                val currentPerm = (data as ArrayList<AppPermissionState>)[position]
                val adapter = holder3.adapter
                // The context is taken from the holder's adapter rather than from this adapter's
                // own field.
                val context = adapter.context as AppPermissionDetailActivity

                // Group names map to icons by exact string match. Special keys without the
                // android.permission-group prefix share the same switch, and any unlisted name
                // falls back to the special-usage icon.
                val icon = when (currentPerm.groupName) {
                    "android.permission-group.QUERY_ALL" -> R.drawable.ic_all

                    "DISPLAY_ON_TOP" -> R.drawable.ic_permission_special_display
                    "android.permission-group.FULL_SCREEN" -> R.drawable.ic_permission_full_screen

                    "WRITE_SETTINGS" -> R.drawable.ic_permission_special_setting
                    "DO_NOT_DISTURB" -> R.drawable.ic_permission_special_not_disturb
                    "OPTIMIZE_BATTERY_USAGE" -> R.drawable.ic_permission_special_battery
                    "NOTIFICATION_ACCESS" -> R.drawable.ic_permission_special_notification_setting
                    "ALL_FILE_ACCESS" -> R.drawable.ic_permission_special_access_all_files

                    "android.permission-group.LOCATION" -> R.drawable.ic_permission_location
                    "android.permission-group.CAMERA" -> R.drawable.ic_permission_camera
                    "android.permission-group.CALENDAR" -> R.drawable.ic_permission_calender

                    "android.permission-group.CALL_LOG" -> R.drawable.ic_permission_calllog

                    "android.permission-group.CONTACTS" -> R.drawable.ic_permission_contacts

                    "android.permission-group.SENSORS" -> R.drawable.ic_permission_sensor

                    "android.permission-group.STORAGE" -> R.drawable.ic_permission_storage

                    "android.permission-group.PHONE" -> R.drawable.ic_permission_phonecall

                    "android.permission-group.SMS" -> R.drawable.ic_permission_sms

                    "android.permission-group.NEARBY_DEVICES" -> R.drawable.ic_permission_nearbydevices

                    "android.permission-group.MICROPHONE" -> R.drawable.ic_permission_microphone

                    "android.permission-group.NOTIFICATIONS" -> R.drawable.ic_permission_notification

                    else -> {
                        R.drawable.ic_permission_special_usage
                    }
                }
                val bind = holder3.binding
                setDrawableRes(context, icon, bind.perIc)
                bind.permLabel.text = currentPerm.name

                // An empty description sets the view to GONE, which removes it from the layout
                // instead of leaving blank space.
                if (currentPerm.description.isEmpty()) {
                    bind.permDesc.visibility = GONE_8
                } else {
                    bind.permDesc.text = currentPerm.description
                    bind.permDesc.visibility = VISIBLE
                }


                val isGranted: Boolean = currentPerm.isGranted
                bind.permSwitch.isChecked = isGranted

                // Nearby-devices and the excluded groups show a marker icon in place of the
                // switch. The switch's checked state is still set above, even when the switch is
                // hidden.
                val isSpecialPermission =
                    currentPerm.groupName == "android.permission-group.NEARBY_DEVICES" ||
                            currentPerm.groupName in PermissionConstants.excludedPermissions

                if (isSpecialPermission) {
                    bind.specialIcon.visibility = VISIBLE
                    bind.permSwitch.visibility = GONE_8
                } else {
                    bind.specialIcon.visibility = GONE_8
                    bind.permSwitch.visibility = VISIBLE
                }
                // The settings icon depends only on hasSettings, separately from the
                // special-permission check.
                bind.settingsIcon.visibility = if (currentPerm.hasSettings) {
                    VISIBLE
                } else {
                    GONE_8
                }

                // The two listeners are built with the same arguments in swapped order, one for
                // the icon and one for the whole row. The constructor overload chosen by that
                // order decides how each one behaves.
                val l1 = PermissionClickListener(currentPerm, adapter)
                bind.perIc.setOnClickListener(l1)


                val l2 = PermissionClickListener(adapter, currentPerm)
                bind.rowLayout.setOnClickListener(l2)
            }
        }
    }

    /**
     * This switches on this.viewType instead of the parameter, because this adapter does not
     * override getItemViewType and every row in one adapter shares a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                // The row is inflated with attachToRoot false because RecyclerView attaches the
                // row itself.
                val view = LayoutInflater.from(context as CompressPhotoResultActivity)
                    .inflate(R.layout.item_compress_result, parent, false)
                val holder = CompressResultViewHolder(view)
                return holder
            }
            ORGANIZER_MAIN -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_organize_task, parent, false)
                // iv_next 只需存在于布局中
                var viewId = R.id.iv_next
                // viewId is overwritten before each lookup, so the exception below names the first
                // view that is missing.
                if ((AppUtils2.findViewByIdRecursive(viewId, view) as ImageView?) != null) {
                    viewId = R.id.iv_task
                    val view1 = AppUtils2.findViewByIdRecursive(viewId, view) as ImageView?
                    if (view1 != null) {
                        viewId = R.id.tv_task_name
                        val view2 = AppUtils2.findViewByIdRecursive(viewId, view) as TextView?
                        if (view2 != null) {
                            viewId = R.id.tv_task_progress
                            val view3 = AppUtils2.findViewByIdRecursive(viewId, view) as TextView?
                            if (view3 != null) {
                                viewId = R.id.tv_task_state
                                val view4 = AppUtils2.findViewByIdRecursive(viewId, view) as TextView?
                                if (view4 != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    val layout1 = view as ConstraintLayout
                                    val holder = BindingViewHolder(
                                        ActivityDeepCleanBinding(layout1, view1, view2, view3, view4, 7)
                                    )
                                    return holder
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            ORGANIZER_TASK -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_organize_task_album, parent, false)
                // The root is cast before any lookup, so a root that is not a ConstraintLayout
                // fails with ClassCastException before the missing-view check runs.
                val layout1 = view as ConstraintLayout
                var viewId = R.id.iv_album
                val view1 = AppUtils2.findViewByIdRecursive(viewId, view) as ImageView?
                if (view1 != null) {
                    viewId = R.id.iv_current
                    val view2 = AppUtils2.findViewByIdRecursive(viewId, view) as ImageView?
                    if (view2 != null) {
                        viewId = R.id.tv_title
                        val view3 = AppUtils2.findViewByIdRecursive(viewId, view) as TextView?
                        if (view3 != null) {
                            val holder = TaskViewHolder(Dispatcher(10, layout1, view1, view2, view3))
                            return holder
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
            else -> {
                // Any mode other than 0, 1 and 2 inflates a permission row, and its holder
                // receives this adapter and the row view.
                val view = LayoutInflater.from(context as AppPermissionDetailActivity)
                    .inflate(R.layout.item_app_permission_detail, parent, false)
                return PermissionItemHolder(this, view)
            }
        }

    }

    /**
     * These are the mode codes stored in viewType. The compress-result mode uses the literal 0 and
     * has no named constant.
     */
    companion object {
        const val ORGANIZER_MAIN = 1
        const val ORGANIZER_TASK = 2

        /**
         * This constant is private, unlike the organizer codes, so code outside the class cannot
         * compare viewType against it by name.
         */
        private const val PERMISSION_DETAIL  = 3
    }
}
