/*
 * Shows the app-widget screen. onCreate styles the system bars, inflates the layout and checks
 * nine child views in turn, throwing with the name of the first missing one. When all of them
 * exist, it stores the root, the directions layout, the toolbar and the add-main text view in a
 * Dispatcher and sets the root as content. It then attaches a WidgetClickListener to both the
 * add-main text and the directions layout. getTitleBarView reads the same Dispatcher, so it
 * depends on onCreate having assigned it.
 */
package com.quarinor.organizer.appwidget

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import android.view.View
import app.bridge.Dispatcher
import app.clean2.AppUtils2
import app.widget.WidgetClickListener

class AppWidgetWidgetsActivity : BaseActivity() {
    companion object {
        /**
         * Index passed to the add-main listener; the directions listener gets the next value, 1.
         */
        const val initialIndex = 0
    }
    /**
     * Assigned only when every view check passes.
     */
    lateinit var binding: Dispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //상태바+ 네비게이션바
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.black)
            .init()

        val rootView = layoutInflater.inflate(R.layout.activity_appwidget_widgets, null, false)
        // Every required child view must be present; otherwise the missing id is reported.
        var missingId = R.id.cv_main_widget
        if ((AppUtils2.findChildViewById(missingId, rootView) as CardView?) != null) {
            missingId = R.id.goWidgetDirections
            val directionsLayout = AppUtils2.findChildViewById(missingId, rootView) as RelativeLayout?
            if (directionsLayout != null) {
                missingId = R.id.iv_main_widget
                if ((AppUtils2.findChildViewById(missingId, rootView) as ImageView?) != null) {
                    missingId = R.id.toolbar
                    val toolbar = AppUtils2.findChildViewById(missingId, rootView) as Toolbar?
                    if (toolbar != null) {
                        missingId = R.id.tv_add_main
                        val addMainView = AppUtils2.findChildViewById(missingId, rootView) as TextView?
                        if (addMainView != null) {
                            missingId = R.id.tv_guide_message
                            if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                                missingId = R.id.tv_main_size
                                if ((AppUtils2.findChildViewById(missingId, rootView) as TextView?) != null) {
                                    missingId = R.id.v2
                                    if ((AppUtils2.findChildViewById(missingId, rootView) as ImageView?) != null) {
                                        missingId = R.id.v3
                                        if ((AppUtils2.findChildViewById(missingId, rootView) as ImageView?) != null) {
                                            // The slots match the casts used later: first is the
                                            // root, second the directions layout, third the
                                            // toolbar and fourth the add-main text view. The card,
                                            // image and remaining text views are only checked, not
                                            // stored.
                                            binding = Dispatcher(4, rootView as LinearLayout, directionsLayout, toolbar, addMainView)
                                            setContentView(binding.first as LinearLayout)
                                            (binding.fourth as TextView).setOnClickListener(WidgetClickListener(this, initialIndex))
                                            (binding.second as RelativeLayout).setOnClickListener(WidgetClickListener(this, initialIndex + 1))
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if v3 is the only absent view, missingId was last set to R.id.v3, and that
        // name is reported.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Casts the third slot back to Toolbar, which onCreate filled with the checked toolbar.
     */
    override fun getTitleBarView(): View {
        return binding.third as Toolbar
    }


}
