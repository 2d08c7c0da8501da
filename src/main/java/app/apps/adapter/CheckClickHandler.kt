package app.apps.adapter

import android.view.View
import android.widget.CheckBox
import app.clean.CleanObject
import app.clean.CleanTreeAdapter
import app.clean.QuickCleanAdapter

/**
 * Click listener shared by several lists; kind picks what a click does and the types of first,
 * second and third. 0: an app manager row's checkbox (AppListAdapter, AppManagerInfo,
 * BindingViewHolder): a checked box adds the row's package to the adapter's selection, an
 * unchecked one removes it. 4 and 5: a junk file row of the deep clean or quick clean list
 * (CleanTreeAdapter or QuickCleanAdapter, CleanObject, its group): hands the row to the adapter's
 * onObjectClicked.
 */
class CheckClickHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = first as AppListAdapter
                val item = second as AppManagerInfo
                val cbSelected = (third as BindingViewHolder).binding.break__3 as CheckBox
                if (cbSelected.isChecked) {
                    if (!adapter.selectedPaths.contains(item.appPackage)) {
                        adapter.selectedPaths.add(item.appPackage)
                    }
                } else {
                    adapter.selectedPaths.remove(item.appPackage)
                }
            }
            4 -> ((first as CleanTreeAdapter).onObjectClicked as (View, CleanObject) -> Any?)
                .invoke(v, second as CleanObject)
            5 -> ((first as QuickCleanAdapter).onObjectClicked as (View, CleanObject) -> Any?)
                .invoke(v, second as CleanObject)
        }
    }
}
