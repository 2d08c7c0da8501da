/*
 * Builds a card-style screen of cleanup tools from a view binding, shows or hides the title view
 * depending on the Android version, and attaches a click listener to the toolbar navigation, the
 * menu and each card view. Every CleanupToolsClickListener gets this activity and a distinct
 * integer code, from 0 for navigation to 10 for the card header, so one listener class serves the
 * whole screen. openActivity routes a launch through the storage permission request instead of
 * starting the target directly. binding is only assigned in onCreate, so getTitleBarView must not
 * be called before that.
 */
package com.quarinor.organizer.ui.activity.cleanup

import com.quarinor.organizer.ui.permission.PermissionRequester
import ads.interstitial.ActionRunner
import app.cleanup.CleanupToolsClickListener
import app.databinding.CardLayoutBinding
import app.firebase.DispatchListener
import android.os.Build
import android.os.Bundle
import android.view.View
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity

class CleanupToolsActivity : BaseActivity() {

    lateinit var binding: CardLayoutBinding

    override fun getTitleBarView(): View {
        return binding.toolbar
    }

    /**
     * Wraps the target class in an ActionRunner and hands it to the storage permission request, so
     * the launch depends on that request.
     */
    fun openActivity(intentCls: Class<*>) {
        val mAction = ActionRunner(2, intentCls, this@CleanupToolsActivity)
        PermissionRequester.requestStoragePermission(this@CleanupToolsActivity, mAction)
    }

    /**
     * Back calls finish directly instead of the superclass back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarDarkFont = true
        binding = CardLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title view is shown only on API 26 (O) and above; GONE also removes its space from
        // the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.titleView.setVisibility(View.VISIBLE)
        } else {
            binding.titleView.setVisibility(View.GONE)
        }

        //right view
        binding.toolbar.inflateMenu(R.menu.menu_main)
        binding.toolbar.setOnMenuItemClickListener(DispatchListener(this, 8))

        // Navigation uses code 0 (defaultFlag); the card views below use codes 1 to 10, each with
        // its own listener instance.
        binding.toolbar.setNavigationOnClickListener(CleanupToolsClickListener(this, defaultFlag))
        //event
        binding.buttonView.setOnClickListener(CleanupToolsClickListener(this, 1))
        binding.titleView.setOnClickListener(CleanupToolsClickListener(this, 4))
        binding.subtitleView.setOnClickListener(CleanupToolsClickListener(this, 3))
        binding.checkView.setOnClickListener(CleanupToolsClickListener(this, 2))
        binding.cardContainer.setOnClickListener(CleanupToolsClickListener(this, 5))
        binding.iconView.setOnClickListener(CleanupToolsClickListener(this, 6))
        binding.contentView.setOnClickListener(CleanupToolsClickListener(this, 7))
        binding.footerView.setOnClickListener(CleanupToolsClickListener(this, 8))
        binding.dividerView.setOnClickListener(CleanupToolsClickListener(this, 9))
        binding.cardHeader.setOnClickListener(CleanupToolsClickListener(this, 10))
    }
    companion object {
        const val defaultFlag = 0
    }

}
