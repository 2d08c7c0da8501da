/*
 * Lists installed apps and uninstalls the ones the user selected, one at a time, through the
 * system uninstall screen. onCreate binds the layout, sets up the list adapter and an
 * ObsaVioController, and then calls loadApps. loadApps empties the adapter and starts
 * AppManagerLoader2 on the main dispatcher. The uninstall button calls uninstallPackage, which
 * records selectedPackage and launches ACTION_DELETE. Each return lands in onActivityResult, which
 * checks whether the package still resolves, drops it from the list if it does not, and moves on
 * to the next selected package; when none is left, a message carrying uninstalledCount is shown
 * through the controller.
 */
package com.quarinor.organizer.ui.activity.appmanager

import app.clean2.AppUtils2
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.K0_2
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.apps.adapter.AppIconEncoder
import app.apps.adapter.AppListAdapter
import app.apps.adapter.AppManagerInfo
import app.apps.adapter.AppManagerLoader2
import app.apps.adapter.SlideUpTransition
import app.apps.adapter.SwipeCallbackDispatcher
import obsavio.CleanResult
import obsavio.ObsaVioController
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import transition.TransitionHelper
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.databinding.NativeAdResultBinding
import app.clean2.JunkUtils
import java.util.Locale
import app.splash.CallbackFunction

class AppManagerActivity : BaseActivity() {

    lateinit var binding: K0_2
    lateinit var adapter: AppListAdapter
    lateinit var cleanController: ObsaVioController

    /**
     * The package currently handed to the uninstall screen. onActivityResult reads it to know
     * which app to re-check, and does nothing if it is null.
     */
    var selectedPackage: String? = null
    /**
     * Only ever incremented, once for each package that no longer resolves after its uninstall
     * screen returns. Its value is formatted into the final result message.
     */
    var uninstalledCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is passed, so the root gets no layout params from a container. The root is
        // later cast to ConstraintLayout when the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_app_manager, null, false)

        // Each required child view is looked up in turn; the first missing one is reported below.
        var id = R.id.cl_no_apps
        val clNoApps = AppUtils2.findChildViewById(id, view) as ConstraintLayout?
        if (clNoApps != null) {
            id = R.id.clean_result
            val cleanResultView = AppUtils2.findChildViewById(id, view)
            if (cleanResultView != null) {
                val cleanResultBinding = NativeAdResultBinding.bind(cleanResultView)
                id = R.id.rv_apps
                val rvApps = AppUtils2.findChildViewById(id, view) as RecyclerView?
                if (rvApps != null) {
                    id = R.id.toolbar
                    val toolbar = AppUtils2.findChildViewById(id, view) as Toolbar?
                    if (toolbar != null) {
                        id = R.id.tv_no_usage
                        val tvNoUsage = AppUtils2.findChildViewById(id, view) as TextView?
                        if (tvNoUsage != null) {
                            id = R.id.tv_uninstall
                            val tvUninstall = AppUtils2.findChildViewById(id, view) as TextView?
                            if (tvUninstall != null) {
                                id = R.id.v1
                                // The v1 image is only checked for presence and is not passed into
                                // the binding.
                                if ((AppUtils2.findChildViewById(id, view) as ImageView?) != null) {
                                    binding = K0_2(
                                        view as ConstraintLayout, clNoApps, cleanResultBinding, rvApps, toolbar,
                                        tvNoUsage, tvUninstall, 2
                                    )
                                    setContentView(binding.this__2 as ConstraintLayout)

                                    ImmersionBar.with(this)
                                        .fitsSystemWindows(true)
                                        .statusBarColor(R.color.white)
                                        .navigationBarColor(R.color.black)
                                        .init()

                                    supportActionBar?.setDisplayHomeAsUpEnabled(true)

                                    (binding.const__3 as RecyclerView).layoutManager = MyLinearLayoutManager(1)
                                    adapter = AppListAdapter(this, CallbackFunction(5))
                                    (binding.const__3 as RecyclerView).adapter = adapter
                                    (binding.const__3 as RecyclerView).itemAnimator = SwipeCallbackDispatcher(0)

                                    // The usage-access hint shows only while usage-stats
                                    // permission is missing. It is set once here, so granting the
                                    // permission and returning does not hide it until the activity
                                    // is created again.
                                    if (JunkUtils.hasUsageStatsPermission(applicationContext)) {
                                        (binding.catch__3 as TextView).visibility = View.GONE
                                    } else {
                                        (binding.catch__3 as TextView).visibility = View.VISIBLE
                                    }

                                    // The controller is lateinit and is used by onResume, onPause
                                    // and onBackPressed, so it must be assigned before onCreate
                                    // returns.
                                    cleanController = ObsaVioController(this, CleanTaskType.APP_MANAGER)
                                    val cleanResult = binding.class__3 as NativeAdResultBinding
                                    cleanController.initBinding(cleanResult)

                                    (binding.super__2 as TextView).setOnClickListener {
                                        // Passing null makes uninstallPackage start from the first
                                        // selected package.
                                        uninstallPackage(null)
                                    }
                                    (binding.catch__3 as TextView).setOnClickListener {
                                        startActivity(Intent("android.settings.USAGE_ACCESS_SETTINGS"))
                                    }

                                    loadApps()
                                    // Returning here skips the throw. Reaching the throw means a
                                    // lookup returned null, and id still holds the id last tried;
                                    // for example, a missing rv_apps yields a message naming
                                    // rv_apps.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getTitleBarView(): View {
        return binding.final__3 as Toolbar
    }

    fun loadApps() {
        val transition = SlideUpTransition()
        TransitionHelper.applyTransition(binding.const__3 as RecyclerView, transition)

        // Rows and selection are cleared, and notifyDataSetChanged redraws the empty list, before
        // the loader runs.
        val item = adapter.items as ArrayList<*>
        item.clear()
        adapter.selectedPaths.clear()
        adapter.notifyDataSetChanged()

        // Launched in lifecycleScope, so the loading work is cancelled when this activity is
        // destroyed.
        CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.main, { AppManagerLoader2(this@AppManagerActivity).run() }, 2)
    }

    override fun onResume() {
        super.onResume()
        cleanController.showAd()
    }

    override fun onPause() {
        super.onPause()
        cleanController.resumeAd()
    }

    /**
     * While the controller reports cleaning in progress, back shows the clean result instead of
     * leaving the screen.
     */
    override fun onBackPressed() {
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_UNINSTALL) {
            // resultCode is not consulted. Whether the uninstall happened is decided by querying
            // PackageManager again below.
            val pkg = selectedPackage ?: return
            cleanController.setTitleAndMessage("", "")

            // The next package is asked for before pkg is removed from the selection and the list
            // below.
            val pkgNext = adapter.getNextPackage(pkg)

            // Only whether this block throws is used below. Any lookup failure, such as a package
            // that cannot be found, becomes null.
            val appInfo = try {
                val map = HashMap<String, Any?>()
                val pkgInfo = packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
                map["packageName"] = pkgInfo.packageName
                map["appName"] = packageManager.getApplicationLabel(pkgInfo).toString()
                val drawable = packageManager.getApplicationIcon(pkgInfo.packageName)
                map["appIcon"] = AppIconEncoder.encodeDrawable(drawable)
                val pInfo = packageManager.getPackageInfo(pkg, 0)
                map["versionName"] = pInfo.versionName
                // longVersionCode exists from API 28; older devices fall back to the int
                // versionCode.
                map["versionCode"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo.longVersionCode else pInfo.versionCode
                map["firstInstallTime"] = pInfo.firstInstallTime
                map["lastUpdateTime"] = pInfo.lastUpdateTime
                map

            } catch (e: Exception) {
                null
            }

            // The package can no longer be resolved, so it was uninstalled.
            if (appInfo == null) {
                adapter.selectedPaths.remove(pkg)

                val items = adapter.items as ArrayList<AppManagerInfo>
                val index = items.indexOfFirst { item -> item.appPackage == pkg }
                // indexOfFirst returns -1 when no row matches, which fails this range check, so
                // nothing is removed and the count still rises.
                if (index in items.indices) {
                    items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
                uninstalledCount += 1
            }

            // Uninstalls are chained through this callback. For example, with a and b selected and
            // both removed: a returns and b is launched; b returns with no next package, and the
            // message reports 2.
            if (pkgNext != null) {
                uninstallPackage(pkgNext)
            } else {
                // Locale.ENGLISH fixes the number format of the count whatever the device locale
                // is.
                val message = String.format(Locale.ENGLISH, getString(R.string.uninstall_app_result), uninstalledCount)

                cleanController.showResult(CleanResult(message))
            }
        }
    }

    fun uninstallPackage(pkgName: String?) {
        // With nothing selected there is no prompt and cleaning is not started.
        if (adapter.selectedPaths.isEmpty()) {
            return
        }

        // An explicit package wins; otherwise the first entry of selectedPaths is used, cast to
        // String.
        selectedPackage = pkgName ?: adapter.selectedPaths[0] as String
        val packageName = selectedPackage ?: return

        // Cleaning is marked as started before the system screen opens, so a back press meanwhile
        // shows the result through onBackPressed.
        cleanController.startCleaning()

        try {
            val intent = Intent(
                Intent.ACTION_DELETE,
                Uri.parse("package:$packageName")
            )

            startActivityForResult(intent, REQUEST_CODE_UNINSTALL)
        } catch (e: Throwable) {
        }
    }

    companion object {
        const val DEFAULT_COUNT = 0
        /**
         * Matched in onActivityResult to recognise returns from the uninstall screen.
         */
        private const val REQUEST_CODE_UNINSTALL = 1000
    }

}
