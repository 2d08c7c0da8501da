/*
 * Runs a per-app deep-clean scan for the package passed in the EXTRA_APP_PKG extra, showing a
 * scanning animation first and a result panel with junk groups afterwards. onCreate binds the
 * views by hand and builds the app's AppInfo, then either calls startScan directly or first asks
 * for Android/data access through a dialog. startScan rebuilds the junkItems groups and launches
 * AppCleanerScanCoroutine on the IO dispatcher with a shared result map, while refreshUi swaps the
 * scanner for the results and shows the summed size. OnUpdateJunkGroup events from EventBus and
 * onRestart both refresh the list and recompute the clean button from junkItems.
 */
package com.quarinor.organizer.ui.activity.deepclean

import app.clean2.AppUtils2
import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ResourceUtils
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.widget.GlobalScanView
import com.quarinor.organizer.utils.MyLinearLayoutManager

import app.firebase.ActivityDeepCleanBinding
import app.location.CompressPhotoResultBinding
import app.databinding.NativeAdResultBinding
import app.junk.model.AppInfo
import app.cleanup.MultiTypeAdapter
import app.junk.OnUpdateJunkGroup
import app.cleaner.AppJunkGroup
import app.cleaner.AppCleanerScanCoroutine
import app.cleaner.AppCleanerDialogHandler
import app.cleaner.AppCleanerClickListener
import app.widget.ActivityResultCallback
import app.dialog.AuthorityDialog
import obsavio.ObsaVioController
import app.clean2.AppInfoHelper
import app.clean2.formatSizeParts
import app.clean2.formatSize

import coroutines.CoroutineLauncher
import coroutines.CoroutineDispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * Lifecycle callbacks forward to ObsaVioController for ad display, back handling and view reset,
 * while the scan and result views are driven by startScan and refreshUi.
 */
class AppCleanerActivity : BaseActivity() {

    lateinit var binding: ActivityDeepCleanBinding
    lateinit var appInfo: AppInfo
    /**
     * The junk groups for the current scan; startScan rebuilds the list, and updateCleanButton and
     * refreshUi sum their counts and sizes.
     */
    val junkItems = ArrayList<AppJunkGroup>()
    /**
     * Set back to false at the start of every startScan call.
     */
    val scanning = AtomicBoolean(false)
    lateinit var cleanController: ObsaVioController
    var junkAdapter: MultiTypeAdapter? = null
    /**
     * Kept as a field so startScan can dismiss the dialog if it is still showing when the scan
     * begins.
     */
    var permissionDialog: AuthorityDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the layout's views by hand; a missing view ends in a NullPointerException
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

        // Inflated without a parent and then passed to setContentView further down.
        val root = layoutInflater.inflate(R.layout.activity_appcleaner, null, false)
        val cleanResultView = AppUtils2.findChildViewById(R.id.clean_result, root)
            ?: throw missingView(root, R.id.clean_result)
        val cleanResult = NativeAdResultBinding.bind(cleanResultView)
        val resultView = AppUtils2.findChildViewById(R.id.resultView, root)
            ?: throw missingView(root, R.id.resultView)
        // The nullable cast lets a lookup that returns null fall through to the elvis throw; a
        // view of another type would raise ClassCastException instead.
        val btnAndroidData = AppUtils2.findChildViewById(R.id.btnAndroidData, resultView) as TextView?
            ?: throw missingView(resultView, R.id.btnAndroidData)
        val btnClean = AppUtils2.findChildViewById(R.id.btnClean, resultView) as AppCompatButton?
            ?: throw missingView(resultView, R.id.btnClean)
        val junkSize = AppUtils2.findChildViewById(R.id.junkSize, resultView) as TextView?
            ?: throw missingView(resultView, R.id.junkSize)
        val junkUnit = AppUtils2.findChildViewById(R.id.junkUnit, resultView) as TextView?
            ?: throw missingView(resultView, R.id.junkUnit)
        val rvJunk = AppUtils2.findChildViewById(R.id.rv_junk, resultView) as RecyclerView?
            ?: throw missingView(resultView, R.id.rv_junk)
        // The result is discarded; the lookup only enforces that v1 exists in the result panel.
        AppUtils2.findChildViewById(R.id.v1, resultView) as TextView?
            ?: throw missingView(resultView, R.id.v1)
        val resultPanel = CompressPhotoResultBinding(
            resultView as ConstraintLayout,
            btnAndroidData,
            btnClean,
            junkSize,
            junkUnit,
            rvJunk,
            7
        )
        val scanningView = AppUtils2.findChildViewById(R.id.scanningView, root) as GlobalScanView?
            ?: throw missingView(root, R.id.scanningView)
        val toolbar = AppUtils2.findChildViewById(R.id.toolbar, root) as Toolbar?
            ?: throw missingView(root, R.id.toolbar)
        val rootLayout = root as ConstraintLayout
        binding = ActivityDeepCleanBinding(rootLayout, cleanResult, resultPanel, scanningView, toolbar, 2)
        setContentView(rootLayout)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.black)
            .init()

        // The controller is set before any early finish, so onDestroy can always reset it.
        cleanController = ObsaVioController(this, CleanTaskType.APP_DEEP_CLEAN)
        cleanController.initBinding(binding.cleanResult as NativeAdResultBinding)

        // A missing extra becomes an empty string, so both a missing and an empty package finish
        // the activity before any scan starts.
        val pkg = intent?.getStringExtra("EXTRA_APP_PKG") ?: ""
        if (TextUtils.isEmpty(pkg)) {
            finish()
            return
        }

        appInfo = AppInfo().apply {
            name = AppUtils.getAppName(pkg)
            packageName = pkg
            // Any exception from the package manager, such as an unknown package, falls back to
            // the bundled default icon.
            icon = try {
                packageManager.getApplicationIcon(pkg)
            } catch (e: Exception) {
                ResourceUtils.getDrawable(R.drawable.ic_default_app)
            }
        }

        (binding.toolbar as Toolbar).title = appInfo.name
        (binding.scanningView as GlobalScanView).setIcon(appInfo.icon!!)
        (binding.scanningView as GlobalScanView).setCurScanDesc(getString(R.string.scanning_app, appInfo.name))
        (binding.scanningView as GlobalScanView).visibility = View.VISIBLE

        // --- Android/data permission check ---
        if (AppInfoHelper.hasAndroidDataAccess(this)) {
            startScan()
        } else {
            showAndroidDataPermissionDialog()
        }

        // 初始化列表、Adapter、点击事件和事件总线
        ((binding.resultView as CompressPhotoResultBinding).rvJunk as RecyclerView).layoutManager =
            MyLinearLayoutManager(RecyclerView.VERTICAL)
        junkAdapter = MultiTypeAdapter(ActivityResultCallback(this, 4), AppCleanerDialogHandler(this, 2))
        ((binding.resultView as CompressPhotoResultBinding).rvJunk as RecyclerView).adapter = junkAdapter

        ((binding.resultView as CompressPhotoResultBinding).btnClean as AppCompatButton)
            .setOnClickListener(AppCleanerClickListener(this, 0))

        // Registration is what lets onUpdateAppJunkGroup receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * The Grant and Later actions are both AppCleanerDialogHandler instances, told apart only by
     * their second argument.
     */
    private fun showAndroidDataPermissionDialog() {
        val message = getString(R.string.permission_android_data_rationale_message)
        val cancelText = getString(R.string.later)
        val okText = getString(R.string.Grant)
        val onOkClick = AppCleanerDialogHandler(this, 0)
        val onCancel = AppCleanerDialogHandler(this, 1)
        permissionDialog = AuthorityDialog(this, message, okText, cancelText, onOkClick, onCancel)
        permissionDialog?.show()
    }

    /**
     * Called from onCreate when access already exists and from onActivityResult after a folder
     * grant, so it has to reset the visible state and the group list on every call.
     */
    fun startScan() {
        // 关闭权限弹窗
        if (permissionDialog?.isShowing == true) {
            permissionDialog?.dismiss()
        }
        (binding.scanningView as GlobalScanView).startScanAnimation()
        (binding.scanningView as GlobalScanView).setProgressVisible(true)
        (binding.scanningView as GlobalScanView).visibility = View.VISIBLE
        ((binding.resultView as CompressPhotoResultBinding).root as ConstraintLayout).visibility = View.GONE
        scanning.set(false)

        // Starts as an empty LinkedHashMap and is handed to the scan coroutine by reference.
        val result = Ref.ObjectRef<Map<*, *>>()
        result.element = LinkedHashMap<String, Long>()
        // Clearing first keeps a repeated scan from appending a second set of the six groups.
        junkItems.clear()
        junkItems.add(
            AppJunkGroup(
                getString(R.string.cache_spam),
                R.drawable.ic_junk_group_type_cache,
                1
            )
        )
        junkItems.add(
            AppJunkGroup(
                getString(R.string.photo),
                R.drawable.ic_junk_photo,
                101
            )
        )
        junkItems.add(
            AppJunkGroup(
                getString(R.string.video),
                R.drawable.ic_junk_video,
                102
            )
        )
        junkItems.add(
            AppJunkGroup(
                getString(R.string.audio),
                R.drawable.ic_junk_audio,
                103
            )
        )
        junkItems.add(
            AppJunkGroup(
                getString(R.string.voice),
                R.drawable.ic_junk_voice,
                104
            )
        )
        junkItems.add(
            AppJunkGroup(
                getString(R.string.file),
                R.drawable.ic_junk_document,
                106
            )
        )

        // Running in lifecycleScope ties the scan to the activity's lifecycle, so it is cancelled
        // when the activity is destroyed.
        CoroutineLauncher.launch(
            lifecycleScope,
            CoroutineDispatchers.IO,
            { AppCleanerScanCoroutine(this@AppCleanerActivity, result)(this) },
            2
        )
    }

    /**
     * With the default EventBus thread mode, this handler runs on whichever thread posted the
     * event.
     */
    @Subscribe
    fun onUpdateAppJunkGroup(event: OnUpdateJunkGroup) {
        junkAdapter?.notifyDataSetChanged()
        updateCleanButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only results for request code 2121; a result without a data URI is ignored.
        if (requestCode == 2121) {
            val uri = data?.data
            if (uri != null) {
                try {
                    // Only the read and write grant bits from the returned flags are kept when the
                    // URI permission is made persistent.
                    contentResolver.takePersistableUriPermission(
                        uri,
                        data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    )
                    AppUtils2.logAnalyticsEvent(
                        "permissions",
                        "event",
                        "android_data_grant"
                    )
                } catch (t: Throwable) {
                    // If persisting the permission fails, the method returns without logging the
                    // event or starting a new scan.
                    return
                }
                // A successful grant rescans, so the new folder access is included in the groups.
                startScan()
            }
        }
    }

    /**
     * Resets the controller's views, stops the scan animation and removes the EventBus
     * registrations.
     */
    override fun onDestroy() {
        super.onDestroy()
        cleanController.resetViews()
        (binding.scanningView as GlobalScanView).clearScanAnimation()
        EventBus.getDefault().unregister(binding.scanningView as GlobalScanView)
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        cleanController.resumeAd()
    }

    /**
     * When the user returns from another screen, the list and the clean button are redrawn from
     * the current group state.
     */
    override fun onRestart() {
        super.onRestart()
        junkAdapter?.notifyDataSetChanged()
        updateCleanButton()
    }

    override fun onResume() {
        super.onResume()
        cleanController.showAd()
    }

    /**
     * While the controller reports cleaning, Back shows the clean result instead of leaving the
     * activity.
     */
    override fun onBackPressed() {
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
            return
        }
        super.onBackPressed()
    }

    override fun getTitleBarView(): View {
        return binding.toolbar as Toolbar
    }

    /**
     * Enables the button only when some group has a selection, e.g. selected counts 2 and 0 give 2
     * and enable it. The summed selectedSize is passed through formatSize into the clean_up_size
     * label.
     */
    fun updateCleanButton() {
        val selectedCount = junkItems.sumOf { it.selectedCount }
        ((binding.resultView as CompressPhotoResultBinding).btnClean as AppCompatButton).isEnabled = selectedCount != 0

        val selectedSize = junkItems.sumOf { it.selectedSize }
        ((binding.resultView as CompressPhotoResultBinding).btnClean as AppCompatButton).text =
            getString(R.string.clean_up_size, formatSize(selectedSize))
    }

    companion object {
        @JvmField
        val REFRESH_UI = 0
    }

    /**
     * Switches from the scanner to the result panel. The total of every group's totalSize is split
     * by formatSizeParts, with the first part going to junkSize and the second to junkUnit.
     */
    fun refreshUi() {
        (binding.scanningView as GlobalScanView).clearScanAnimation()
        (binding.scanningView as GlobalScanView).visibility = View.GONE
        ((binding.resultView as CompressPhotoResultBinding).root as ConstraintLayout).visibility = View.VISIBLE

        val totalSize = junkItems.sumOf { it.totalSize }
        val parts = formatSizeParts(totalSize)
        ((binding.resultView as CompressPhotoResultBinding).junkSize as TextView).text = parts[0]
        ((binding.resultView as CompressPhotoResultBinding).junkUnit as TextView).text = parts[1]

        // --- Android/Data permission UI ---
        if (!AppInfoHelper.hasAndroidDataAccess(this)) {
            ((binding.resultView as CompressPhotoResultBinding).btnAndroidData as TextView).visibility = View.VISIBLE
            ((binding.resultView as CompressPhotoResultBinding).btnAndroidData as TextView).setOnClickListener(
                AppCleanerClickListener(
                    this,
                    1
                )
            )
        } else {
            ((binding.resultView as CompressPhotoResultBinding).btnAndroidData as TextView).visibility = View.GONE
        }

        // The button state and the list are refreshed last, once the panel is visible and the
        // totals are set.
        updateCleanButton()
        junkAdapter?.notifyDataSetChanged()
    }
}
