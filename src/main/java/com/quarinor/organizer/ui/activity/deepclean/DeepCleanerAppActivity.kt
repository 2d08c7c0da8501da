package com.quarinor.organizer.ui.activity.deepclean

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.obsavio.CleanTaskType
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.ui.widget.GlobalScanView

import app.clean2.AppInfoHelper
import app.clean2.AppUtils2
import app.clean2.formatSize
import app.cleaner.AppJunkGroup
import app.cleaner.AppSizeCollector
import app.cleaner.ClearActionClickListener
import app.cleaner.DeepCleanAppFunction
import app.cleaner.DeepCleanerAction
import app.cleaner.DeepCleanerAppInfo
import app.cleaner.GuideStarter
import app.cleaner.RefreshAppsLambda
import app.cleaner.LoadAppInfoAction
import app.cleaner.watchAppSize
import app.databinding.NativeAdResultBinding
import app.firebase.ActivityDeepCleanBinding
import obsavio.ObsaVioController

import coroutines.CoroutineLauncher
import coroutines.CoroutineDispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

/**
 * One app of the deep cleaner (EXTRA_APP_PKG): its sizes, clear data / clear cache through the
 * system App-info screen, and the scan of its media folders into six groups.
 */
class DeepCleanerAppActivity : BaseActivity() {

    companion object {
        /**
         * Inflates activity_deepcleaner_app; the scan view stands as scanView, the result panel as
         * cleanResult.
         */
        @JvmStatic
        fun createBinding(activity: DeepCleanerAppActivity): ActivityDeepCleanBinding {
            val root = LayoutInflater.from(activity).inflate(R.layout.activity_deepcleaner_app, null, false)
            val cleanResult = NativeAdResultBinding.bind(root.findViewById(R.id.clean_result))
            val scanView = root.findViewById<GlobalScanView>(R.id.scanView)
            val toolbar = root.findViewById<Toolbar>(R.id.toolbar)
            return ActivityDeepCleanBinding(root, cleanResult, root.findViewById(R.id.sv_content), scanView, toolbar, 2)
        }

        @JvmStatic
        fun refreshUi(activity: DeepCleanerAppActivity) {
            activity.refreshUi()
        }
    }

    val bindingLazy = lazy(DeepCleanAppFunction(this, 1) as () -> ActivityDeepCleanBinding)
    val binding: ActivityDeepCleanBinding
        get() = bindingLazy.value

    lateinit var appInfo: DeepCleanerAppInfo
    val junkItems = ArrayList<AppJunkGroup>()
    val scanning = AtomicBoolean(false)
    lateinit var cleanController: ObsaVioController

    // The poll that brings this screen back once the system screen has cleared the app
    private var watchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.black)
            .init()

        // The controller is set before any early finish, so onDestroy can always reset it.
        cleanController = ObsaVioController(this, CleanTaskType.APP_DEEP_CLEAN)
        cleanController.initBinding(binding.cleanResult as NativeAdResultBinding)

        val pkg = intent?.getStringExtra("EXTRA_APP_PKG") ?: ""
        if (TextUtils.isEmpty(pkg)) {
            finish()
            return
        }
        val sizes = AppInfoHelper.getAppStorageSizes(this, pkg)
        appInfo = DeepCleanerAppInfo(
            AppInfoHelper.getAppLabel(this, pkg),
            pkg,
            AppInfoHelper.getInstallDateText(this, pkg),
            AppInfoHelper.getUpdateDateText(this, pkg),
            AppInfoHelper.getVersionName(this, pkg),
            AppInfoHelper.getAppIconUri(this, pkg),
            sizes[0],
            sizes[1],
            sizes[2],
            0,
            0L,
        )

        (binding.toolbar as Toolbar).title = appInfo.appName
        findViewById<TextView>(R.id.btn_clear_data).setOnClickListener(ClearActionClickListener(this, 2))
        findViewById<TextView>(R.id.btn_clear_cache).setOnClickListener(ClearActionClickListener(this, 3))
        findViewById<TextView>(R.id.btnAndroidData).setOnClickListener(ClearActionClickListener(this, 0))
        findViewById<AppCompatButton>(R.id.btnClean).setOnClickListener(ClearActionClickListener(this, 1))
        refreshViews()
        startScan()
    }

    override fun getTitleBarView(): View {
        return binding.toolbar as Toolbar
    }

    /** Fills the app header and its sizes from appInfo. */
    fun refreshViews() {
        findViewById<ImageView>(R.id.iv_app_icon).setImageURI(appInfo.appDrawableURI)
        findViewById<TextView>(R.id.tv_app_name).text = appInfo.appName
        findViewById<TextView>(R.id.tv_app_version).text = appInfo.appVersion
        findViewById<TextView>(R.id.tv_app_size).text = formatSize(appInfo.appBytes)
        findViewById<TextView>(R.id.tv_data_size).text = formatSize(appInfo.dataBytes)
        findViewById<TextView>(R.id.tv_cache_size).text = formatSize(appInfo.cacheBytes)
    }

    /** Reads the app's sizes again; LoadAppInfoAction posts the change to the app list. */
    suspend fun refreshApps() {
        LoadAppInfoAction(this)()
    }

    fun loadApps() {
        CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.IO, { RefreshAppsLambda(this@DeepCleanerAppActivity)() }, 2)
    }

    fun startScan() {
        (binding.scanView as GlobalScanView).setCurScanDesc(getString(R.string.scanning_app, appInfo.appName))
        (binding.scanView as GlobalScanView).startScanAnimation()
        (binding.scanView as GlobalScanView).setProgressVisible(true)
        (binding.scanView as GlobalScanView).visibility = View.VISIBLE
        scanning.set(false)

        junkItems.clear()
        junkItems.add(AppJunkGroup(getString(R.string.cache_spam), R.drawable.ic_junk_group_type_cache, 1))
        junkItems.add(AppJunkGroup(getString(R.string.photo), R.drawable.ic_junk_photo, 101))
        junkItems.add(AppJunkGroup(getString(R.string.video), R.drawable.ic_junk_video, 102))
        junkItems.add(AppJunkGroup(getString(R.string.audio), R.drawable.ic_junk_audio, 103))
        junkItems.add(AppJunkGroup(getString(R.string.voice), R.drawable.ic_junk_voice, 104))
        junkItems.add(AppJunkGroup(getString(R.string.file), R.drawable.ic_junk_document, 106))

        val result = Ref.ObjectRef<MutableMap<String, Any>>()
        result.element = LinkedHashMap()
        CoroutineLauncher.launch(lifecycleScope, CoroutineDispatchers.IO, { AppSizeCollector(this@DeepCleanerAppActivity, result)() }, 2)
    }

    /** The scan is over: hides the scan view and lists the groups with their counts and sizes. */
    fun refreshUi() {
        (binding.scanView as GlobalScanView).clearScanAnimation()
        (binding.scanView as GlobalScanView).visibility = View.GONE

        val groups = findViewById<LinearLayout>(R.id.ll_groups)
        groups.removeAllViews()
        for (group in junkItems) {
            val row = TextView(this)
            row.text = group.name + "  " + group.items.size + "  " + formatSize(group.totalSize)
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(group.iconResId, 0, 0, 0)
            row.setOnClickListener { DeepCleanerAction(this, 4).invoke(group) }
            groups.addView(row)
        }

        findViewById<TextView>(R.id.btnAndroidData).visibility =
            if (AppInfoHelper.hasAndroidDataAccess(this)) View.GONE else View.VISIBLE
        updateCleanButton()
    }

    fun updateCleanButton() {
        val button = findViewById<AppCompatButton>(R.id.btnClean)
        button.isEnabled = junkItems.sumOf { it.selectedCount } != 0
        button.text = getString(R.string.clean_up_size, formatSize(junkItems.sumOf { it.selectedSize }))
    }

    /**
     * mode 0 clears the app's data, 1 its cache: opens the system App-info screen with the guide
     * over it, and watches the size until it has dropped.
     */
    fun cleanJunk(mode: Int) {
        AppInfoHelper.openAppDetails(this, appInfo.appPackage)
        window.decorView.postDelayed(GuideStarter(this, mode, 0), 500L)
        watchJob?.cancel()
        watchJob = lifecycleScope.launch(CoroutineDispatchers.IO) { watchAppSize(this@DeepCleanerAppActivity, mode) }
    }

    override fun onRestart() {
        super.onRestart()
        watchJob?.cancel()
        loadApps()
        refreshUi()
    }

    override fun onResume() {
        super.onResume()
        cleanController.showAd()
    }

    override fun onPause() {
        super.onPause()
        cleanController.resumeAd()
    }

    override fun onBackPressed() {
        if (cleanController.isCleaning()) {
            cleanController.showCleanResult()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanController.resetViews()
        (binding.scanView as GlobalScanView).clearScanAnimation()
    }
}
