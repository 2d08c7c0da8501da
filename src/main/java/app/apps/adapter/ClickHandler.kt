package app.apps.adapter

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.DeepCleanerAppInfo
import app.cleanup.MultiTypeAdapter2
import app.organizer.tasks.MediaSelectionAdapter
import app.organizer.tasks.SquareViewHolder
import app.runningapps.RecentAppInfo
import app.runningapps.RunningAppInfo
import app.runningapps.StopAppAdapter
import app.splash.CallbackDispatcher
import com.quarinor.organizer.ui.main.MainActivity

/**
 * Row click listener shared by several lists; kind picks what a click does and the types of first
 * and second. 0, 6 and 11: an app manager, deep cleaner or recent-app row (AppListAdapter, row),
 * handing the row's package to the adapter's callback; 12: a stop-app row's stop button
 * (StopAppAdapter, row), handing the package to onStopApp; 8: an organizer month row (adapter, task);
 * 9: an organizer thumbnail (holder, adapter); 13 and 14: a language row (adapter, holder); 17: the
 * quit sheet's exit button (dialog, MainActivity).
 */
class ClickHandler(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (first as AppListAdapter).onItemClick((second as AppManagerInfo).appPackage)
            6 -> (first as AppListAdapter).onItemClick((second as DeepCleanerAppInfo).appPackage)
            11 -> (first as AppListAdapter).onItemClick((second as RecentAppInfo).appPackage)
            12 -> (first as StopAppAdapter).onStopApp.invoke((second as RunningAppInfo).appPackage)
            8 -> ((first as MultiTypeAdapter2).data as CallbackDispatcher).invoke(second)
            9 -> (second as MediaSelectionAdapter)
                .setSelectedPosition((first as SquareViewHolder).bindingAdapterPosition)
            13, 14 -> {
                val adapter = first as MediaSelectionAdapter
                adapter.selectedPosition = (second as RecyclerView.ViewHolder).bindingAdapterPosition
                adapter.notifyDataSetChanged()
            }
            // A junk group's deep-clean link: (CleanTreeAdapter, group).
            10 -> (first as app.clean.CleanTreeAdapter).onDeepCleanClicked(second as app.clean.CleanObjectGroup)
            // A suggested-task card of the clean result: (ObsaVioController, task).
            15 -> ads.interstitial.ActionRunner(14, second, (first as obsavio.ObsaVioController).activity).invoke()
            // The sheet closes and so does the main screen.
            17 -> {
                (first as Dialog).dismiss()
                (second as MainActivity).finish()
            }
        }
    }
}
