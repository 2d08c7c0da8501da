/*
 * Shows a list of RunningAppInfo entries as item_stop_app rows for StopAppActivity. The owner
 * fills appList, and each bind reads it by position. selectedPackages holds the package names of
 * ticked rows and is checked on every bind, so recycled rows show the right tick. Each bind
 * attaches a ClickHandler to the stop button and a CheckedChangeListener to the checkbox, both
 * given this adapter and the row's entry. It also reads the last stop time stored through
 * AnalyticsTracker under the package name plus "_stop_time".
 */
package app.runningapps

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.apps.adapter.ClickHandler
import app.cleaner.CheckedChangeListener
import app.clean2.AppUtils2
import app.clean2.JunkUtils
import app.databinding.SpecialAccessBinding
import app.junk.AnalyticsTracker
import app.splash.CallbackDispatcher

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity

import java.util.Date
import java.util.Locale

class StopAppAdapter(
    val context: StopAppActivity,
    val onStopApp: CallbackDispatcher,
    @JvmField val onSelectionChanged: StopAppAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Rows in display order; getItemCount and onBindViewHolder index it directly, so RecyclerView
   * must be notified after it changes.
   */
  val appList = ArrayList<RunningAppInfo>()
  /**
   * Package names of ticked rows, matched against appPackage during bind; StopAppClickListener
   * copies them into the activity's pending list.
   */
  @JvmField val selectedPackages = ArrayList<String>()

  override fun getItemCount(): Int {
    return appList.size
  }

  /**
   * Counts entries whose stopped flag is false; an empty list gives 0.
   */
  fun countNotStopped(): Int {
    var n = 0
    for (item in appList) {
      if(!item.stopped){
        n += 1
      }
    }
    return n
  }



  /**
   * Looks up each required child in a fixed order; the first missing one leaves viewId holding its
   * id, so the thrown exception names that resource.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stop_app, parent, false)
    val root = view as ConstraintLayout
    // id of the child currently looked up, reported when it is missing
    var viewId = R.id.cb_selected
    val cbSelected = AppUtils2.findChildViewById(viewId, view) as CheckBox?
    if (cbSelected != null) {
      viewId = R.id.iv_icon
      val ivIcon = AppUtils2.findChildViewById(viewId, view) as ImageView?
      if (ivIcon != null) {
        viewId = R.id.tv_frequency
        val tvFrequency = AppUtils2.findChildViewById(viewId, view) as TextView?
        if (tvFrequency != null) {
          viewId = R.id.tv_name
          val tvName = AppUtils2.findChildViewById(viewId, view) as TextView?
          if (tvName != null) {
            viewId = R.id.tv_stop
            val tvStop = AppUtils2.findChildViewById(viewId, view) as TextView?
            if (tvStop != null) {
              viewId = R.id.tv_stopapp_time
              val tvStopappTime = AppUtils2.findChildViewById(viewId, view) as TextView?
              if (tvStopappTime != null) {
                viewId = R.id.tv_time
                val tvTime = AppUtils2.findChildViewById(viewId, view) as TextView?
                if (tvTime != null) {
                  // the binding class is shared between layouts; 3 is this item's variant tag
                  val binding = SpecialAccessBinding(
                      root, cbSelected, ivIcon, tvFrequency, tvName, tvStop, tvStopappTime, tvTime, 3
                  )
                  return StopAppViewHolder(binding)
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }


  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as StopAppViewHolder
    val appInfo = appList[position]

    // Glide falls back to the launcher icon when loading fails, an empty URI skips Glide entirely,
    // and any exception while starting the load also shows the launcher icon.
    try {
      if (appInfo.appDrawableURI != Uri.EMPTY) {
        Glide.with(viewHolder.binding.ivIcon)
            .load(appInfo.appDrawableURI)
            .apply(RequestOptions().error(R.mipmap.ic_launcher))
            .into(viewHolder.binding.ivIcon)
      } else {
        viewHolder.binding.ivIcon
            .setImageDrawable(
                ContextCompat.getDrawable(
                    viewHolder.binding.ivIcon.context, R.mipmap.ic_launcher
                )
            )
      }
    } catch (exception: Exception) {
      viewHolder.binding.ivIcon
          .setImageDrawable(
              ContextCompat.getDrawable(
                  viewHolder.binding.ivIcon.context, R.mipmap.ic_launcher
              )
          )
    }



    // Set on every bind so that a recycled row acts on its current entry, not the one it showed
    // before.
    viewHolder.binding
        .tvStop.setOnClickListener( ClickHandler(12, this, appInfo))




    viewHolder.binding.apply {
      tvName.text = appInfo.appName
      tvFrequency.text = appInfo.lastUpdated
        // The usage line is hidden without usage stats permission, but its text is still set
        // below.
        val hasAccess = JunkUtils.hasUsageStatsPermission(context)
        if (hasAccess) tvTime.visibility = View.VISIBLE else tvTime.visibility = View.GONE

        // Elapsed time since the last launch is shown in the first fitting unit, with integer
        // division truncating: 90 minutes gives diffMin 90, so hours are used with diffHour 1; 30
        // hours gives diffDays 1.
        if(appInfo.launchCount > 0){
            val lastLaunchLong = appInfo.lastLaunchTime
            val diffMin = (System.currentTimeMillis() - lastLaunchLong) / (60000)
            val diffHour = (System.currentTimeMillis() - lastLaunchLong) / (3600000)
            val diffDays = (System.currentTimeMillis() - lastLaunchLong) / (86400000)

            if(diffMin < 60) {
                tvTime.text = String.format(Locale.ENGLISH,context.getString(R.string.used_minutes),appInfo.launchCount,diffMin)
            }else {
                if(diffHour < 24)
                    tvTime.text = String.format(Locale.ENGLISH,context.getString(R.string.used_hours),appInfo.launchCount,diffHour)
                else
                    tvTime.text = String.format(Locale.ENGLISH,context.getString(R.string.used_days),appInfo.launchCount,diffDays)
            }
        }else {
            // Zero launches show a fixed string instead of an elapsed time.
            tvTime.text = context.getString(R.string.not_used_recently)
        }

        cbSelected.visibility = View.VISIBLE
        tvStop.visibility = View.VISIBLE

        // The tick comes from selectedPackages rather than from the view, so a reused row does not
        // keep a previous row's state.
        if (selectedPackages.contains(appInfo.appPackage)) cbSelected.isChecked = true
        else cbSelected.isChecked = false

        cbSelected.setOnCheckedChangeListener(CheckedChangeListener(4,this@StopAppAdapter,appInfo))

        //get last stopapp time
        val lastStopTime =
            AnalyticsTracker.getLong(
                appInfo.appPackage + "_stop_time",
                0L
            )

        // 0 is the default when nothing was stored and hides the line; otherwise %tF gives
        // year-month-day and %tT gives hour:minute:second of the stored millis.
        if(lastStopTime > 0){
            tvStopappTime.visibility = View.VISIBLE
            val hourManager = Date(lastStopTime)
            val dateString = String.format(
                Locale.ENGLISH,
                "%tF %tT",
                hourManager, hourManager
            )

            val statusText = String.format(
                Locale.ENGLISH,
                context.getString(R.string.hint_last_stopped),
                dateString
            )

            tvStopappTime.text = statusText
        }
        else
            tvStopappTime.visibility = View.GONE
    }
  }

}
