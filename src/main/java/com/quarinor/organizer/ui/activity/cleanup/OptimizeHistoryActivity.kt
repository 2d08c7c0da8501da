/*
 * Shows the stored optimize history as a sorted list, or an empty-state message when nothing has
 * been saved. The history is a JSON string read from AnalyticsTracker under
 * SP_KEY_OPTIMIZE_HISTORY_LIST. Gson parses it into OptHistoryBean items, which are handed to a
 * MultiTypeAdapter.
 */
package com.quarinor.organizer.ui.activity.cleanup

import app.ads2.DeferredAction
import app.cleanup.MultiTypeAdapter
import app.cleanup.OptHistoryBean
import app.databinding.ListPanelBinding
import app.junk.AnalyticsTracker
import app.splash.ActionClickListener
import app.splash.CallbackFunction
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import sorting.PermissionComparator

class OptimizeHistoryActivity : BaseActivity() {

    /**
     * The binding is built on the first access of binding, which onCreate triggers through
     * setContentView, and the value is cast to ListPanelBinding.
     */
    val bindingLazy = lazy(DeferredAction(this, 4))

    val binding: ListPanelBinding
        get() = bindingLazy.value as ListPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarDarkFont = true
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this,3))

        val optimizeHistoryList = AnalyticsTracker.getString("SP_KEY_OPTIMIZE_HISTORY_LIST", "")
        // An empty string returns early, so the list never gets a layout manager or an adapter.
        if (optimizeHistoryList.isEmpty()) {
            binding.emptyState.root.visibility = View.VISIBLE
            binding.emptyState.text.text = getString(R.string.no_optimized_history)
            binding.list.visibility = View.GONE
            return
        }
        val optOptimizeHistoryBeans: ArrayList<OptHistoryBean> = GsonUtils.fromJson(optimizeHistoryList, GsonUtils.getListType(OptHistoryBean::class.java))
        // The sorted beans are copied into a list of nullable items for the adapter.
        val optOptimizeHistories = ArrayList<OptHistoryBean?>()
        optOptimizeHistories.addAll(optOptimizeHistoryBeans.sortedWith(PermissionComparator(4)))
        binding.list.layoutManager = MyLinearLayoutManager(1)
        binding.list.adapter = MultiTypeAdapter(this, optOptimizeHistories, CallbackFunction(6))
    }

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    override fun onRestart() {
        super.onRestart()
        // After the empty path the adapter is null and the ?. call does nothing.
        binding.list.adapter?.notifyDataSetChanged()
    }
}
