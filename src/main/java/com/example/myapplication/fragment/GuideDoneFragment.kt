/*
 * Binds the guide's final screen and starts a storage status refresh each time it resumes.
 * `onViewCreated` looks up every required child view by id. The first missing one aborts with a
 * `NullPointerException` naming it. Otherwise it builds a `SettingsBinding` from a subset of the
 * views and attaches three `GuideDoneClickListener`s. `onResume` reads that binding, so it depends
 * on `onViewCreated` having completed. It disables the button and launches `StorageStatusUpdater`
 * in the lifecycle scope.
 */
package com.example.myapplication.fragment

import app.clean2.AppUtils2
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.SettingsBinding
import app.guide.GuideDoneClickListener
import app.guide.StorageStatusUpdater
import com.daimajia.numberprogressbar.NumberProgressBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.widget.CircularButton
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * The `Fragment` constructor takes the `fragment_guide_done` layout, so the framework inflates it
 * and passes the root to `onViewCreated`.
 */
class GuideDoneFragment : Fragment(R.layout.fragment_guide_done) {
    /**
     * Assigned only when every lookup succeeds; reading it before that throws
     * `UninitializedPropertyAccessException`, as `onResume` would.
     */
    lateinit var binding: SettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up every required view; yields the id of the first one that is missing.
        val missingId = run {
            // Lookups run in this fixed order, so with several views absent the reported id is the
            // earliest one, e.g. missing `pb_memory` and `tv_skip` yields `pb_memory`.
            val button = AppUtils2.findChildViewById(R.id.cb_clean_now, view) as CircularButton?
                ?: return@run R.id.cb_clean_now
            // Several views, such as these cards, are only checked for presence and never passed
            // into the binding.
            if ((AppUtils2.findChildViewById(R.id.cv_memory, view) as CardView?) == null) return@run R.id.cv_memory
            if ((AppUtils2.findChildViewById(R.id.cv_storage, view) as CardView?) == null) return@run R.id.cv_storage
            // The root itself must be a `ConstraintLayout`; otherwise this cast throws
            // `ClassCastException` before the remaining lookups and the missing-view error.
            val layout = view as ConstraintLayout
            if ((AppUtils2.findChildViewById(R.id.iv_memory, view) as ImageView?) == null) return@run R.id.iv_memory
            if ((AppUtils2.findChildViewById(R.id.iv_storage, view) as ImageView?) == null) return@run R.id.iv_storage
            val loadingBar = AppUtils2.findChildViewById(R.id.pb_loading, view) as ProgressBar?
                ?: return@run R.id.pb_loading
            val memoryBar = AppUtils2.findChildViewById(R.id.pb_memory, view) as NumberProgressBar?
                ?: return@run R.id.pb_memory
            val storageBar = AppUtils2.findChildViewById(R.id.pb_storage, view) as NumberProgressBar?
                ?: return@run R.id.pb_storage
            if ((AppUtils2.findChildViewById(R.id.toolbar, view) as Toolbar?) == null) return@run R.id.toolbar
            if ((AppUtils2.findChildViewById(R.id.tv_clean_now, view) as TextView?) == null) return@run R.id.tv_clean_now
            val memoryHint = AppUtils2.findChildViewById(R.id.tv_memory_hint, view) as TextView?
                ?: return@run R.id.tv_memory_hint
            val memoryTotal = AppUtils2.findChildViewById(R.id.tv_memory_total, view) as TextView?
                ?: return@run R.id.tv_memory_total
            val memoryTotalUnit = AppUtils2.findChildViewById(R.id.tv_memory_total_unit, view) as TextView?
                ?: return@run R.id.tv_memory_total_unit
            if ((AppUtils2.findChildViewById(R.id.tv_memory_usage, view) as TextView?) == null) return@run R.id.tv_memory_usage
            val memoryUsed = AppUtils2.findChildViewById(R.id.tv_memory_used, view) as TextView?
                ?: return@run R.id.tv_memory_used
            val memoryUsedUnit = AppUtils2.findChildViewById(R.id.tv_memory_used_unit, view) as TextView?
                ?: return@run R.id.tv_memory_used_unit
            val skip = AppUtils2.findChildViewById(R.id.tv_skip, view) as TextView?
                ?: return@run R.id.tv_skip
            val storageHint = AppUtils2.findChildViewById(R.id.tv_storage_hint, view) as TextView?
                ?: return@run R.id.tv_storage_hint
            val storageTotal = AppUtils2.findChildViewById(R.id.tv_storage_total, view) as TextView?
                ?: return@run R.id.tv_storage_total
            val storageTotalUnit = AppUtils2.findChildViewById(R.id.tv_storage_total_unit, view) as TextView?
                ?: return@run R.id.tv_storage_total_unit
            if ((AppUtils2.findChildViewById(R.id.tv_storage_usage, view) as TextView?) == null) return@run R.id.tv_storage_usage
            val storageUsed = AppUtils2.findChildViewById(R.id.tv_storage_used, view) as TextView?
                ?: return@run R.id.tv_storage_used
            val storageUsedUnit = AppUtils2.findChildViewById(R.id.tv_storage_used_unit, view) as TextView?
                ?: return@run R.id.tv_storage_used_unit
            val whatsRunning = AppUtils2.findChildViewById(R.id.tv_whats_running, view) as TextView?
                ?: return@run R.id.tv_whats_running
            if ((AppUtils2.findChildViewById(R.id.v_memory_used_divider, view) as TextView?) == null) return@run R.id.v_memory_used_divider
            if ((AppUtils2.findChildViewById(R.id.v_storage_used_divider, view) as TextView?) == null) return@run R.id.v_storage_used_divider

            // The 17 arguments are positional, so reordering them changes which view lands in
            // which binding field that later code reads.
            binding = SettingsBinding(
                layout, button, loadingBar, memoryBar, storageBar, memoryHint, memoryTotal, memoryTotalUnit,
                memoryUsed, memoryUsedUnit, skip, storageHint, storageTotal, storageTotalUnit, storageUsed,
                storageUsedUnit, whatsRunning
            )

            // Each `GuideDoneClickListener` receives this fragment plus a distinct integer (0, 1,
            // 2) per click target.
            button.setOnClickListener(GuideDoneClickListener(this, 0))

            (binding.animationView as TextView).setOnClickListener(GuideDoneClickListener(this, 1))

            (binding.toolbar as TextView).setOnClickListener(GuideDoneClickListener(this, 2))
            // Non-local return from `onViewCreated` out of the inline `run`, so the exception
            // below is reached only through an early `return@run` with a missing id.
            return
        }
        // `getResourceName` turns the integer id into its package:type/entry name so the message
        // identifies the view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Runs on every resume, so the button is disabled and a fresh update is launched each time;
     * `lifecycleScope` cancels the coroutine when the fragment is destroyed.
     */
    override fun onResume() {
        super.onResume()

        (binding.contentLayout as CircularButton).isEnabled = false

        // The updater changes views, so it runs on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            StorageStatusUpdater(this@GuideDoneFragment).update()
        }
    }
}
