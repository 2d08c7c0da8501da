/*
 * Shows a list of recent apps. onCreate inflates the layout, checks that each required child
 * exists, and wraps the root, the empty-state layout, the list and the toolbar in a Dispatcher
 * binding. The rest of the class reads that binding only through its positional fields. The list
 * gets an AppListAdapter, an item animator and a slide-up transition, and is emptied before
 * recentAppsRefreshJob starts on the IO dispatcher.
 */
package com.quarinor.organizer.ui.activity.runningapps

import app.clean2.AppUtils2
import app.apps.adapter.AppListAdapter
import app.apps.adapter.SlideUpTransition
import app.apps.adapter.SwipeCallbackDispatcher
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.bridge.Dispatcher
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.runningapps.recentAppsRefreshJob
import app.splash.CallbackFunction
import transition.TransitionHelper

class RecentAppsActivity : BaseActivity() {
    
    lateinit var binding: Dispatcher
    lateinit var adapter: AppListAdapter
    
    /**
     * Only fourth is cast to Toolbar, so it holds the toolbar handed to the binding in onCreate.
     */
    override fun getTitleBarView(): View = binding.fourth as Toolbar
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_recent_apps, null, false)
        // Throws for the first required child that the inflated layout lacks
        fun requireView(id: Int): View = AppUtils2.findChildViewById(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val noApps = requireView(R.id.cl_no_apps) as ConstraintLayout
        val rvApps = requireView(R.id.rv_apps) as RecyclerView
        val toolbar = requireView(R.id.toolbar) as Toolbar
        // The image is looked up only so that a layout without it fails here; the view itself is
        // never kept.
        requireView(R.id.v1) as ImageView
        binding = Dispatcher(6, root as ConstraintLayout, noApps, rvApps, toolbar)
        setContentView(binding.first as ConstraintLayout)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (binding.third as RecyclerView).layoutManager = MyLinearLayoutManager(1)
        adapter = AppListAdapter(this, CallbackFunction(14))
        (binding.third as RecyclerView).adapter = adapter
        (binding.third as RecyclerView).itemAnimator = SwipeCallbackDispatcher(2)
        TransitionHelper.applyTransition(binding.third as RecyclerView, SlideUpTransition())
        (adapter.items as ArrayList<*>).clear()
        adapter.selectedPaths.clear()
        adapter.notifyDataSetChanged()
        lifecycleScope.launch(Dispatchers.IO, block = { recentAppsRefreshJob() })
    }
    
    companion object {
        const val ZERO_VALUE = 0
    }
}
