/*
 * Inflates the app-list screen, checks that each required child view is present, builds the
 * binding from the ones it keeps, attaches the layout and then starts LoadAppsCoroutine on the
 * main dispatcher in the activity's lifecycle scope. The adapter and appList fields are public and
 * hold no data of their own here; onRestart redraws the adapter only when one has been set.
 * getTitleBarView hands the bound toolbar to BaseActivity, so it needs onCreate to have finished
 * first.
 */
package com.quarinor.organizer.ui.activity.deepclean

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.LoadAppsCoroutine
import app.cleanup.MultiTypeAdapter
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.clean2.AppUtils2
import app.firebase.ActivityDeepCleanBinding
import com.quarinor.organizer.R

class AppCleanerAppsActivity: com.quarinor.organizer.ui.base.BaseActivity(){

    lateinit var binding: ActivityDeepCleanBinding;

    var adapter: MultiTypeAdapter?=null;
    val appList: java.util.ArrayList<Any> = java.util.ArrayList();


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarDarkFont is inherited from BaseActivity and is set before any layout is
        // attached.
        statusBarDarkFont = true
        val view = layoutInflater.inflate(R.layout.activity_appcleaner_apps, null, false)
        // Every required child view is looked up; the first missing one is reported.
        var id = R.id.cl_no_apps
        // id is reassigned just before each lookup, so when a check fails it still holds the
        // missing view's id, and the throw at the end names that view.
        val noAppsLayout = AppUtils2.findChildViewById(id, view) as ConstraintLayout?
        if (noAppsLayout != null) {
            id = R.id.fl_loading
            val loadingLayout = AppUtils2.findChildViewById(id, view) as FrameLayout?
            if (loadingLayout != null) {
                id = R.id.iv_forbidden
                // This view, ll_ad_loading, pb_scan and both TextViews are only checked for
                // presence; none of them is passed to the binding.
                if ((AppUtils2.findChildViewById(id, view) as ImageView?) != null) {
                    id = R.id.ll_ad_loading
                    if ((AppUtils2.findChildViewById(id, view) as LinearLayout?) != null) {
                        id = R.id.pb_scan
                        if ((AppUtils2.findChildViewById(id, view) as ProgressBar?) != null) {
                            id = R.id.rv_apps
                            val appsList = AppUtils2.findChildViewById(id, view) as RecyclerView?
                            if (appsList != null) {
                                id = R.id.toolbar
                                val toolbar = AppUtils2.findChildViewById(id, view) as Toolbar?
                                if (toolbar != null) {
                                    id = R.id.tv_loading
                                    if ((AppUtils2.findChildViewById(id, view) as TextView?) != null) {
                                        id = R.id.tv_no_apps
                                        if ((AppUtils2.findChildViewById(id, view) as TextView?) != null) {
                                            // The inflated root must itself be a ConstraintLayout,
                                            // or this cast throws ClassCastException.
                                            val root = view as ConstraintLayout
                                            // Only the no-apps panel, the loading frame, the list
                                            // and the toolbar are kept, in that order, followed by
                                            // the constant 1.
                                            binding = ActivityDeepCleanBinding(root, noAppsLayout, loadingLayout,
                                                appsList, toolbar, 1)
                                            setContentView(root)

                                            // lifecycleScope cancels the loading coroutine when
                                            // the activity is destroyed; the content view is
                                            // already attached when it starts.
                                            CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.main,
                                                LoadAppsCoroutine(this, null), 2)
                                            // Returning here skips the throw that ends the method.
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
        // getResourceName turns the last id tried into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onRestart() {
        super.onRestart()
        // Rows are redrawn each time the user comes back to the screen; while adapter is still
        // null, nothing happens.
        adapter?.notifyDataSetChanged()
    }

    override fun getTitleBarView(): View {
        // binding is lateinit, so this throws UninitializedPropertyAccessException if it is called
        // before onCreate assigns the binding.
        return binding.toolbar as Toolbar
    }
}
