package app.apps.adapter

import android.view.View
import android.widget.CheckBox
import app.clean.CleanObject
import app.clean.CleanObjectGroup
import app.clean.CleanTreeAdapter
import app.clean.QuickCleanAdapter

/**
 * Row click chosen by kind: 0 an app manager row's checkbox (AppListAdapter, AppManagerInfo,
 * BindingViewHolder): a checked box adds the row's package to the adapter's selection, an
 * unchecked one removes it; 4 a CleanTreeAdapter object row, 5 a QuickCleanAdapter object row;
 * both hand (object, group) to the adapter's onObjectClicked.
 */
class CheckClickHandler(val adapter: Any, val item: Any?, val extra: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val appList = adapter as AppListAdapter
                val app = item as AppManagerInfo
                val cbSelected = (extra as BindingViewHolder).binding.break__3 as CheckBox
                if (cbSelected.isChecked) {
                    if (!appList.selectedPaths.contains(app.appPackage)) {
                        appList.selectedPaths.add(app.appPackage)
                    }
                } else {
                    appList.selectedPaths.remove(app.appPackage)
                }
            }
            4 -> (adapter as CleanTreeAdapter).onObjectClicked(item as CleanObject, extra as CleanObjectGroup)
            5 -> (adapter as QuickCleanAdapter).onObjectClicked(item as CleanObject, extra as CleanObjectGroup)
        }
    }
}
