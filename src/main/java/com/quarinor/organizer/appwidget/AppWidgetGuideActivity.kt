/*
 * Shows the app-widget guide with a toolbar. onCreate styles the system bars, inflates the layout
 * and checks the toolbar plus six step text views in turn. Only when all of them are present does
 * it bind the root and toolbar and set the content; otherwise it throws with the name of the first
 * missing view. getTitleBarView reads the binding, so it relies on onCreate having finished that
 * assignment.
 */
package com.quarinor.organizer.appwidget

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import app.databinding.LinearToolbarBinding
import app.clean2.AppUtils2

class AppWidgetGuideActivity : BaseActivity() {
    /**
     * Assigned only on the success path of onCreate; access before then throws.
     */
    lateinit var binding: LinearToolbarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //상태바+ 네비게이션바
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.black)
            .init()

        val rootView = layoutInflater.inflate(R.layout.activity_appwidget_guide, null, false)
        // Every required child view must be present; otherwise the missing id is reported.
        var missingId = R.id.toolbar
        val toolbar = AppUtils2.findChildViewById(missingId, rootView) as Toolbar?
        if (toolbar != null) {
            missingId = R.id.tv_step1
            if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                missingId = R.id.tv_step1_desc
                if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                    missingId = R.id.tv_step1_index
                    if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                        missingId = R.id.tv_step2
                        if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                            missingId = R.id.tv_step2_desc
                            if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                                missingId = R.id.tv_step2_index
                                if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                                    // The root is cast to LinearLayout, so the layout's root must
                                    // be one; the step text views are only checked, not stored.
                                    binding = LinearToolbarBinding(rootView as LinearLayout, toolbar, 0)
                                    setContentView(binding.root)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_step2_desc is absent, missingId was last set to it, and the exception
        // names that id.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Returns the toolbar stored in the binding.
     */
    override fun getTitleBarView(): View {
        return binding.toolbar
    }


}
