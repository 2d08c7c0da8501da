/*
 * Base for the in-progress cleaning screens: it reads the real-clean flag from the intent,
 * switches the status bar to a light font, and calls initViews at the end of onCreate, where
 * subclasses assign headerBinding. The toolbar in headerBinding becomes the title bar that
 * BaseActivity pushes below the status bar, and back presses are ignored.
 */
package com.quarinor.organizer.ui.baseclean

import android.os.Bundle
import android.view.View
import app.firebase.ActivityDeepCleanBinding
import com.quarinor.organizer.ui.base.BaseActivity

/**
 * 清理进行中界面基类
 */

abstract class BaseOnCleaningActivity : BaseActivity() {


    protected var headerBinding: ActivityDeepCleanBinding? = null
    protected var cleaningView: View? = null

    /** Whether it is a real cleaning */
    protected var isRealClean: Boolean = false
    /** Cached title */
    protected var pendingTitle: String = ""

    override fun getTitleBarView(): View? = headerBinding?.toolbar


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set during onCreate because BaseActivity reads it only later, in onAttachedToWindow.
        statusBarDarkFont = false

        // Get real cleaning flag
        isRealClean = intent?.getBooleanExtra("EXTRA_KEY_IS_REAL", false) ?: false

        initViews()
    }

    protected abstract fun initViews()

    // Block back navigation
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }
}
