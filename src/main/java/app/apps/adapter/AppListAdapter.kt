/*
 * Drives three RecyclerView lists from one adapter: app manager rows, deep cleaner rows and
 * recent-app rows. The constructor that is called sets viewType to 0, 1 or 2. That field, not the
 * viewType argument RecyclerView passes, chooses the layout inflated in onCreateViewHolder, the
 * list counted in getItemCount and the branch taken in onBindViewHolder. App manager and
 * recent-app rows are read from items, while deep cleaner rows are read from selectedPaths, so the
 * owning activity must fill the list that matches its mode before rows can appear. Each bind
 * attaches a ClickHandler carrying a mode code, and app manager checkboxes also get a
 * CheckClickHandler that shares the adapter and row binding.
 */
package app.apps.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.K0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.appmanager.AppManagerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerActivity
import com.quarinor.organizer.ui.activity.deepclean.DeepCleanerSortBy
import com.quarinor.organizer.ui.activity.runningapps.RecentAppsActivity
import com.quarinor.organizer.ui.base.BaseActivity

import app.cleaner.AppViewHolder2
import app.cleaner.DeepCleanerAppInfo
import app.runningapps.RecentAppInfo
import app.runningapps.RecentAppViewHolder
import app.location.CompressPhotoResultBinding
import app.databinding.MultiStateBinding
import app.splash.CallbackDispatcher
import app.splash.CallbackFunction
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import app.clean2.AppUtils2
import app.clean2.JunkUtils
import app.clean2.formatSize

import java.io.Serializable
import java.util.Locale

/**
 * One instance only ever shows one kind of row, because viewType and context are fixed once by the
 * constructor and never reassigned.
 */
class AppListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 means app manager, 1 deep cleaner and 2 recent apps. All three overrides read this field,
     * and any value outside these is handled like app manager in getItemCount and like recent apps
     * in the other two.
     */
    val viewType: Int
    /**
     * Stored as BaseActivity but cast back to the concrete activity during binding. Each
     * constructor pairs a viewType with its matching activity type, so those casts line up only
     * because the field is set nowhere else.
     */
    val context: BaseActivity
    /**
     * Typed Serializable so it can hold a row list or, in deep cleaner mode, the DeepCleanerSortBy
     * value Name. getItemCount and onBindViewHolder cast it to an ArrayList by viewType, so any
     * new value must keep the list type that mode expects or the cast throws ClassCastException.
     */
    var items: Serializable

    /**
     * Holds whichever CallbackDispatcher or CallbackFunction the constructor received, under one
     * function type so all three constructors can share the field.
     */
    val onItemClick: (Any?) -> Any?

    val selectedPaths: ArrayList<Any> = ArrayList()


    /**
     * Deep cleaner mode. Rows come from selectedPaths, whose elements must be DeepCleanerAppInfo,
     * and items starts as the sort value rather than a list.
     */
    constructor(
        context: DeepCleanerActivity,
        onItemClick: CallbackDispatcher,
    ) : super() {
        viewType = 1
        this.context = context
        this.onItemClick = onItemClick
        items = DeepCleanerSortBy.Name
    }

    /**
     * Recent apps mode. items starts as an empty RecentAppInfo list, so getItemCount returns 0
     * until the list has entries.
     */
    constructor(
        context: RecentAppsActivity,
        onItemClick: CallbackFunction,
    ) : super() {
        viewType = 2
        this.context = context
        this.onItemClick = onItemClick
        items = arrayListOf<RecentAppInfo>()
    }

    /**
     * App manager mode. items starts empty, and selectedPaths holds the package names whose
     * checkboxes show ticked.
     */
    constructor(
        context: AppManagerActivity,
        onItemClick: CallbackFunction,
    ) : super() {
        viewType = 0
        this.context = context
        this.onItemClick = onItemClick
        items = arrayListOf<AppManagerInfo>()
    }

    /** The selected package after [pkg] in the app manager's selection, or null at its end. */
    fun getNextPackage(pkg: String): String? {
        // indexOf returns -1 for an absent package, which makes the lookup index 0, so an unknown
        // pkg yields the first selected package. For [a, b]: "a" gives "b", "b" gives null and "x"
        // gives "a". The cast assumes selectedPaths holds strings, as it does in app manager mode.
        return selectedPaths.getOrNull(selectedPaths.indexOf(pkg) + 1) as String?
    }

    override fun getItemCount(): Int {
        // Deep cleaner mode counts selectedPaths, the same list its bind branch indexes, so both
        // stay in step. Counting items there would cast the sort value to a list.
        return when (viewType) {
            0 -> (items as ArrayList<AppManagerInfo>).size
            2 -> (items as ArrayList<RecentAppInfo>).size
            1 -> selectedPaths.size
            else -> (items as ArrayList<AppManagerInfo>).size
        }
    }

    /**
     * Binds the item at [position] to the row of the adapter's list type: app manager,
     * deep cleaner or recent apps.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Local copies of the two fields read by the bind branches, including inside the binding
        // apply blocks.
        val selectedPaths = selectedPaths
        val context = context
        when (viewType) {
            0 -> {
                // The holder is the BindingViewHolder built by the viewType 0 branch of
                // onCreateViewHolder. The cast holds because both methods switch on the same
                // field.
                val binding = holder as BindingViewHolder
                val item = (items as ArrayList<AppManagerInfo>)[position]
                binding.binding.apply {
                    // The odd-named binding fields, class__3 here and final__3, super__2,
                    // break__3, catch__3 and const__3 below, are cast to the widget type this row
                    // needs. A mismatch throws ClassCastException during binding.
                    val ivIcon = class__3 as ImageView
                    item.appDrawableURI.let { packageImageUri ->
                        try {
                            // A Uri.EMPTY icon URI skips Glide and shows the launcher icon
                            // directly. Any exception thrown while loading also falls back to the
                            // launcher icon, so the row still shows an image; the placeholder
                            // covers the time while Glide is loading.
                            if (packageImageUri != Uri.EMPTY) {
                                Glide.with(ivIcon)
                                    .load(packageImageUri)
                                    .apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                                    .into(ivIcon)
                            } else {
                                val drawable = ContextCompat.getDrawable(
                                    ivIcon.getContext(),
                                    R.mipmap.ic_launcher
                                )
                                ivIcon.setImageDrawable(drawable)
                            }
                        } catch (e: Exception) {
                            val drawable =
                                ContextCompat.getDrawable(ivIcon.getContext(), R.mipmap.ic_launcher)
                            ivIcon.setImageDrawable(drawable)
                        }
                    }
                }
                // A fresh listener is attached on every bind so that a recycled row reports its
                // current item rather than the one it last showed. The code 0 is what app manager
                // rows pass; deep cleaner rows pass 6 and recent apps pass 11.
                holder.itemView.setOnClickListener(
                    ClickHandler(
                        0,
                        this,
                        item
                    )
                )
                binding.binding.apply {
                    // Each of the five views is written on every bind, so a recycled row carries
                    // no text from the row it showed before.
                    val tvName = final__3 as TextView
                    val tvTime = super__2 as TextView
                    val cbSelected = break__3 as CheckBox
                    val tvAppStorage = catch__3 as TextView
                    val tvFrequency = const__3 as TextView
                    tvName.text = item.appName
                    tvTime.text = item.lastUpdated
                    val packageName = item.appPackage
                    // Checked state is recomputed from selectedPaths each time, so a recycled
                    // checkbox never keeps a tick from another package. For example, if "com.a" is
                    // selected, only the row whose appPackage equals it shows checked.
                    val isSelected = selectedPaths?.contains(packageName)
                    cbSelected.isChecked = isSelected == true
                    val actity = context as AppManagerActivity
                    // Without usage stats permission, size and frequency are hidden, but their
                    // text is still set below. Granting the permission then needs only a rebind to
                    // show them.
                    val hasUsageStats = JunkUtils.hasUsageStatsPermission(actity)
                    if (hasUsageStats) {
                        tvAppStorage.visibility = View.VISIBLE
                        tvFrequency.visibility = View.VISIBLE
                    } else {
                        tvAppStorage.visibility = View.GONE
                        tvFrequency.visibility = View.GONE
                    }
                    // Total is app + cache + data bytes. For example, 40 MB + 5 MB + 15 MB of
                    // bytes gives 60 MB, which formatSize turns into display text.
                    val totalBytes = item.appBytes + item.cacheBytes + item.dataBytes
                    val appSize = formatSize(totalBytes)
                    tvAppStorage.setText(appSize)
                    val useCount = item.launchCount
                    // A launchCount of 0 or less skips the day bands and shows the
                    // not-used-in-30-days string.
                    if (useCount > 0) {
                        val currentTime = System.currentTimeMillis()
                        val lastUsedTime = item.lastLaunchTime
                        val timeDiff = currentTime - lastUsedTime
                        // Whole days since the last launch, truncated by Long division by
                        // 86,400,000 ms. For example, 47 hours gives 1 and 71 hours gives 2. The
                        // bands then pick a string: under 1 day, under 3 days, under 7 days, and
                        // otherwise a string that also receives the day count.
                        val daysDiff = timeDiff / (1000 * 60 * 60 * 24)
                        if (daysDiff < 1) {
                            // Formatting with Locale.ENGLISH keeps the counts in ASCII digits
                            // whatever the device locale; only the template string comes from the
                            // activity's resources.
                            val text =
                                String.format(
                                    Locale.ENGLISH,
                                    actity.getString(R.string.used_day1),
                                    useCount
                                )
                            tvFrequency.setText(text)
                        } else if (daysDiff < 3) {
                            val text =
                                String.format(
                                    Locale.ENGLISH,
                                    actity.getString(R.string.used_day3),
                                    useCount
                                )
                            tvFrequency.setText(text)
                        } else if (daysDiff < 7) {
                            val text =
                                String.format(
                                    Locale.ENGLISH,
                                    actity.getString(R.string.used_day7),
                                    useCount
                                )
                            tvFrequency.setText(text)
                        } else {
                            val text =
                                String.format(
                                    Locale.ENGLISH,
                                    actity.getString(R.string.used_after_day7),
                                    useCount,
                                    daysDiff
                                )
                            tvFrequency.setText(text)
                        }
                    } else {
                        val string = actity.getResources()
                            .getString(R.string.not_used_in_30days)
                        tvFrequency.setText(string)
                    }
                    // The checkbox listener is rebuilt on every bind with the adapter, the current
                    // item and this row's binding. That way a click acts on the package now shown,
                    // not on one from an earlier bind.
                    cbSelected.setOnClickListener(
                        CheckClickHandler(
                            this@AppListAdapter,
                            item,
                            binding,
                            0
                        )
                    )
                }
            }

            1 -> {
                // Deep cleaner rows index selectedPaths by position, the list getItemCount counted
                // for this mode. Each element must be a DeepCleanerAppInfo, or the cast throws.
                val appViewHolder = holder as AppViewHolder2
                val appBinding = appViewHolder.binding
                val item = selectedPaths?.get(position) as DeepCleanerAppInfo
                item.appDrawableURI.let { packageImageUri ->
                    try {
                        // Same icon fallback as app manager rows: the launcher icon is used for
                        // Uri.EMPTY and for any exception while loading.
                        if (packageImageUri != Uri.EMPTY) {
                            Glide.with(appBinding.fourth as ImageView)
                                .load(packageImageUri)
                                .apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                                .into(appBinding.fourth as ImageView)
                        } else {
                            val drawable = ContextCompat.getDrawable(
                                appBinding.fourth.getContext(),
                                R.mipmap.ic_launcher
                            )
                            (appBinding.fourth as ImageView).setImageDrawable(drawable)
                        }
                    } catch (e: Exception) {
                        val drawable =
                            ContextCompat.getDrawable(appBinding.fourth.getContext(), R.mipmap.ic_launcher)
                        (appBinding.fourth as ImageView).setImageDrawable(drawable)
                    }
                }
                // Rows alternate backgrounds, with even positions (0, 2, 4) getting colorBgRV and
                // odd positions getting white. The color is set on every bind because a recycled
                // row can move from an even to an odd position.
                val colorPosition = position % 2
                if (colorPosition == 0) {
                    appBinding.third.setBackgroundColor(context.getColor(R.color.colorBgRV))
                } else {
                    appBinding.third.setBackgroundColor(context.getColor(R.color.white))
                }
                // Code 6 marks deep cleaner row clicks for ClickHandler.
                appViewHolder.itemView.setOnClickListener(
                    ClickHandler(
                        6,
                        this,
                        item
                    )
                )
                (appBinding.seventh as TextView).setText(item.appName)
                val context1 = context
                val actity = context1 as DeepCleanerActivity
                // Without usage stats permission, three views are hidden together, while all the
                // size text is still filled below.
                val hasUsageStats = JunkUtils.hasUsageStatsPermission(actity)
                if (hasUsageStats) {
                    appBinding.sixth.visibility = View.VISIBLE
                    appBinding.second.visibility = View.VISIBLE
                    appBinding.first.visibility = View.VISIBLE
                } else {
                    appBinding.sixth.visibility = View.GONE
                    appBinding.second.visibility = View.GONE
                    appBinding.first.visibility = View.GONE
                }
                //app space
                val Byte = item.appBytes
                val Byte1 = formatSize(Byte)
                appBinding.titleText.setText(Byte1)
                //data space
                val dataByte = item.dataBytes
                val dataByte1 = formatSize(dataByte)
                (appBinding.fifth as TextView).setText(dataByte1)
                //cache space
                val cacheByte = item.cacheBytes
                val cacheByte1 = formatSize(cacheByte)
                appBinding.subtitleText.setText(cacheByte1)
                //total size
                val totalBytes = Byte + dataByte + cacheByte
                val totalSize = formatSize(totalBytes)
                (appBinding.toolbar as TextView).setText(totalSize)
                val useCount = item.launchCount
                if (useCount > 0) {
                    val currentTime = System.currentTimeMillis()
                    val lastUsedTime = item.lastLaunchTime
                    val timeDiff = currentTime - lastUsedTime
                    // Same whole-day banding as app manager rows: under 1, under 3, under 7, and
                    // otherwise the day count is included in the text.
                    val daysDiff = timeDiff / (1000 * 60 * 60 * 24)
                    if (daysDiff < 1) {
                        val text =
                            String.format(
                                Locale.ENGLISH,
                                actity.getString(R.string.used_day1),
                                useCount
                            )
                        (appBinding.sixth as TextView).setText(text)
                    } else if (daysDiff < 3) {
                        val text =
                            String.format(
                                Locale.ENGLISH,
                                actity.getString(R.string.used_day3),
                                useCount
                            )
                        (appBinding.sixth as TextView).setText(text)
                    } else if (daysDiff < 7) {
                        val text =
                            String.format(
                                Locale.ENGLISH,
                                actity.getString(R.string.used_day7),
                                useCount
                            )
                        (appBinding.sixth as TextView).setText(text)
                    } else {
                        val text =
                            String.format(
                                Locale.ENGLISH,
                                actity.getString(R.string.used_after_day7),
                                useCount,
                                daysDiff
                            )
                        (appBinding.sixth as TextView).setText(text)
                    }
                } else {
                    val string = actity.getString(R.string.not_used_in_30days)
                    (appBinding.sixth as TextView).setText(string)
                }
            }

            else -> {
                // Any viewType other than 0 and 1 lands here, matching the else branch of
                // onCreateViewHolder that builds RecentAppViewHolder.
                val binding = holder as RecentAppViewHolder
                val item = (items as ArrayList<RecentAppInfo>)[position]
                binding.binding.apply {
                    item.appDrawableURI.let { packageImageUri ->
                        try {
                            if (packageImageUri != Uri.EMPTY) {
                                Glide.with(ivIcon as ImageView)
                                    .load(packageImageUri)
                                    .apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                                    .into(ivIcon as ImageView)
                            } else {
                                val drawable = ContextCompat.getDrawable(
                                    ivIcon.getContext(),
                                    R.mipmap.ic_launcher
                                )
                                (ivIcon as ImageView).setImageDrawable(drawable)
                            }
                        } catch (e: Exception) {
                            val drawable =
                                ContextCompat.getDrawable(ivIcon.getContext(), R.mipmap.ic_launcher)
                            (ivIcon as ImageView).setImageDrawable(drawable)
                        }
                    }
                }
                // Code 11 marks recent-app row clicks for ClickHandler.
                holder.itemView.setOnClickListener(
                    ClickHandler(
                        11,
                        this,
                        item
                    )
                )
                binding.binding.apply {
                    (tvAppStorage as TextView).setText(item.appName)
                    (tvFrequency as TextView).setText(item.lastUpdated)
                    val context1 = context
                    val actity = context1 as RecentAppsActivity
                    // Without usage stats permission, the size and usage views are hidden, though
                    // their text is still set.
                    val hasUsageStats = JunkUtils.hasUsageStatsPermission(actity)
                    if (hasUsageStats) {
                        tvName.visibility = View.VISIBLE
                        tvSpaceUsed.visibility = View.VISIBLE
                    } else {
                        tvName.visibility = View.GONE
                        tvSpaceUsed.visibility = View.GONE
                    }
                    val totalBytes = item.appBytes + item.cacheBytes + item.dataBytes
                    val appSize = formatSize(totalBytes)
                    (tvName as TextView).setText(appSize)
                    val useCount = item.launchCount
                    if (useCount > 0) {
                        val currentTime = System.currentTimeMillis()
                        val lastUsedTime = item.lastLaunchTime
                        // One elapsed time is shown at three granularities. Under 60 minutes shows
                        // minutes, under 24 hours shows hours, and otherwise days. For example, 90
                        // minutes gives min 90 and hour 1, so the hours string receives 1.
                        val min = (currentTime - lastUsedTime) / (1000 * 60)
                        val hour = (System.currentTimeMillis() - lastUsedTime) / (1000 * 60 * 60)
                        val day = (System.currentTimeMillis() - lastUsedTime) / (1000 * 60 * 60 * 24)
                        if (min < 60) {
                            val text =
                                String.format(
                                    Locale.ENGLISH,
                                    actity.getString(R.string.used_minutes),
                                    useCount,
                                    min
                                )
                            (tvSpaceUsed as TextView).setText(text)
                        } else if (hour < 24) {
                            val text =
                                String.format(
                                    Locale.ENGLISH,
                                    actity.getString(R.string.used_hours),
                                    useCount,
                                    hour
                                )
                            (tvSpaceUsed as TextView).setText(text)
                        } else {
                            val text =
                                String.format(
                                    Locale.ENGLISH,
                                    actity.getString(R.string.used_days),
                                    useCount,
                                    day
                                )
                            (tvSpaceUsed as TextView).setText(text)
                        }
                    } else {
                        // Never-launched recent apps use the not_used_recently string instead of
                        // the 30-day string the other two modes show.
                        val string = actity.getString(R.string.not_used_recently)
                        (tvSpaceUsed as TextView).setText(string)
                    }
                }
            }
        }
    }

    /**
     * Inflates the row layout of the adapter's list type and binds its child views; throws
     * a [NullPointerException] naming the first required child view that is missing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's viewType field and ignores the parameter, so every holder from
        // one adapter uses the same layout.
        when (this.viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.getContext())
                val view = inflater.inflate(R.layout.item_app, parent, false)
                val id = R.id.cb_selected
                // findViewByIdRecursive searches the inflated tree for each id. Checks run in the
                // order cb_selected, iv_icon, tv_app_storage, tv_frequency, tv_name, tv_time, and
                // the first one missing throws with its resource name.
                val cbSelected = AppUtils2.findViewByIdRecursive(id, view) as CheckBox?
                if (cbSelected == null) {
                    val missingId = view.getResources().getResourceName(id)
                    throw NullPointerException("Missing required view with ID: " + missingId)
                } else {
                    // This cast requires the root of item_app to be a ConstraintLayout.
                    val root = view as ConstraintLayout
                    val id1 = R.id.iv_icon
                    val ivIcon = AppUtils2.findViewByIdRecursive(id1, view) as ImageView?
                    if (ivIcon == null) {
                        val missingId = view.getResources().getResourceName(id1)
                        throw NullPointerException("Missing required view with ID: " + missingId)
                    } else {
                        val id2 = R.id.tv_app_storage
                        val tvAppStorage = AppUtils2.findViewByIdRecursive(id2, view) as TextView?
                        if (tvAppStorage == null) {
                            val missingId = view.getResources().getResourceName(id2)
                            throw NullPointerException("Missing required view with ID: " + missingId)
                        } else {
                            val id3 = R.id.tv_frequency
                            val tvFrequency =
                                AppUtils2.findViewByIdRecursive(id3, view) as TextView?
                            if (tvFrequency == null) {
                                val missingId = view.getResources().getResourceName(id3)
                                throw NullPointerException("Missing required view with ID: " + missingId)
                            } else {
                                val id4 = R.id.tv_name
                                val tvName = AppUtils2.findViewByIdRecursive(id4, view) as TextView?
                                if (tvName == null) {
                                    val missingId = view.getResources().getResourceName(id4)
                                    throw NullPointerException("Missing required view with ID: " + missingId)
                                } else {
                                    val id5 = R.id.tv_time
                                    val tvTime = AppUtils2.findViewByIdRecursive(id5, view) as TextView?
                                    if (tvTime == null) {
                                        val missingId = view.getResources().getResourceName(id5)
                                        throw NullPointerException(
                                            "Missing required view with ID: " + missingId
                                        )
                                    } else {
                                        // The checked views go into K0_2 in this order: root,
                                        // checkbox, icon, storage, frequency, name, time.
                                        return BindingViewHolder(
                                            K0_2(
                                                root,
                                                cbSelected,
                                                ivIcon,
                                                tvAppStorage,
                                                tvFrequency,
                                                tvName,
                                                tvTime
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                val inflater = LayoutInflater.from(parent.getContext())
                val view = inflater.inflate(R.layout.item_deepcleaner_app, parent, false)
                val root = view as ConstraintLayout
                // id is reassigned before each lookup, so the single throw after the nested ifs
                // reports whichever lookup failed. For example, if tv_cache is absent, id still
                // holds R.id.tv_cache when control falls through.
                var id = R.id.iv_icon
                val ivIcon = AppUtils2.findViewByIdRecursive(id, view) as ImageView?
                if (ivIcon != null) {
                    id = R.id.iv_next
                    // iv_next, tv_app, tv_cache, tv_data and tv_total are only checked for
                    // presence; they are not passed into the binding.
                    if ((AppUtils2.findViewByIdRecursive(id, view) as ImageView?) != null) {
                        id = R.id.ll_size
                        val llSize = AppUtils2.findViewByIdRecursive(id, view) as LinearLayout?
                        if (llSize != null) {
                            id = R.id.ll_total
                            val llTotal = AppUtils2.findViewByIdRecursive(id, view) as LinearLayout?
                            if (llTotal != null) {
                                id = R.id.tv_app
                                if ((AppUtils2.findViewByIdRecursive(id, view) as TextView?) != null) {
                                    id = R.id.tv_app_size
                                    val tvAppSize = AppUtils2.findViewByIdRecursive(id, view) as TextView?
                                    if (tvAppSize != null) {
                                        id = R.id.tv_cache
                                        if ((AppUtils2.findViewByIdRecursive(id, view) as TextView?) != null) {
                                            id = R.id.tv_cache_size
                                            val tvCacheSize =
                                                AppUtils2.findViewByIdRecursive(id, view) as TextView?
                                            if (tvCacheSize != null) {
                                                id = R.id.tv_data
                                                if ((AppUtils2.findViewByIdRecursive(id, view) as TextView?) != null) {
                                                    id = R.id.tv_data_size
                                                    val tvDataSize =
                                                        AppUtils2.findViewByIdRecursive(id, view) as TextView?
                                                    if (tvDataSize != null) {
                                                        id = R.id.tv_frequency
                                                        val tvFrequency =
                                                            AppUtils2.findViewByIdRecursive(id, view) as TextView?
                                                        if (tvFrequency != null) {
                                                            id = R.id.tv_name
                                                            val tvName =
                                                                AppUtils2.findViewByIdRecursive(id, view) as TextView?
                                                            if (tvName != null) {
                                                                id = R.id.tv_total
                                                                if ((AppUtils2.findViewByIdRecursive(id, view)
                                                                            as TextView?) != null
                                                                ) {
                                                                    id = R.id.tv_total_size
                                                                    val tvTotalSize =
                                                                        AppUtils2.findViewByIdRecursive(id, view)
                                                                                as TextView?
                                                                    if (tvTotalSize != null) {
                                                                        // root is passed as both of the first two arguments
                                                                        // to MultiStateBinding.
                                                                        val appBinding = MultiStateBinding(
                                                                            root,
                                                                            root,
                                                                            ivIcon,
                                                                            llSize,
                                                                            llTotal,
                                                                            tvAppSize,
                                                                            tvCacheSize,
                                                                            tvDataSize,
                                                                            tvFrequency,
                                                                            tvName,
                                                                            tvTotalSize
                                                                        )
                                                                        return AppViewHolder2(appBinding)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, since the fully successful path
                // returns above.
                val missingId = view.getResources().getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.getContext())
                val view = inflater.inflate(R.layout.item_recent_app, parent, false)
                val root = view as ConstraintLayout
                // Same reporting scheme as the deep cleaner branch: id always holds the lookup
                // that was tried last.
                var id = R.id.iv_icon
                val ivIcon = AppUtils2.findViewByIdRecursive(id, view) as ImageView?
                if (ivIcon != null) {
                    id = R.id.tv_app_storage
                    val tvAppStorage = AppUtils2.findViewByIdRecursive(id, view) as TextView?
                    if (tvAppStorage != null) {
                        id = R.id.tv_frequency
                        val tvFrequency = AppUtils2.findViewByIdRecursive(id, view) as TextView?
                        if (tvFrequency != null) {
                            id = R.id.tv_name
                            val tvName = AppUtils2.findViewByIdRecursive(id, view) as TextView?
                            if (tvName != null) {
                                id = R.id.tv_space_used
                                // tv_space_used is checked for presence but is not among the views
                                // passed to CompressPhotoResultBinding.
                                if ((AppUtils2.findViewByIdRecursive(id, view) as TextView?) != null) {
                                    id = R.id.tv_time
                                    val tvTime = AppUtils2.findViewByIdRecursive(id, view) as TextView?
                                    if (tvTime != null) {
                                        val itemBinding = CompressPhotoResultBinding(
                                            root,
                                            ivIcon,
                                            tvAppStorage,
                                            tvFrequency,
                                            tvName,
                                            tvTime,
                                            6
                                        )
                                        return RecentAppViewHolder(itemBinding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; getResourceName turns the numeric id into a
                // readable name for the message.
                val missingId = view.getResources().getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + missingId)
            }
        }
    }
}
