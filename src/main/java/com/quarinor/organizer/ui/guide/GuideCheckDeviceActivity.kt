/*
 * Runs a device check screen: six info rows (brand, model, Android version, CPU, resolution,
 * density) are registered as DeviceInfo entries, bound to their layouts, then filled in one by one
 * by a coroutine, followed by internal storage and RAM usage bars. checkDevice drives the work on
 * the main dispatcher and writes each result through setItemValue, which updates the matching
 * entry and re-renders it with bindItem. The left panel stays disabled while a check runs. Only
 * after the memory step completes are the sort icon and the rerun text shown and the right panel
 * hidden.
 */
package com.quarinor.organizer.ui.guide

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import app.clean2.AppInfoHelper
import app.clean2.formatSize
import app.databinding.OrganizerBinding
import app.guide2.DeviceInfo
import app.guide2.GuideClickListener

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.numberprogressbar.NumberProgressBar
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideCheckDeviceActivity : BaseActivity() {

    lateinit var binding: OrganizerBinding
    /**
     * setItemValue finds rows in this list by viewId, so every id passed to it must have been
     * added here; the order of additions is the order in which rows are first bound.
     */
    val guideItems = arrayListOf<DeviceInfo>()

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.black)
            .navigationBarColor(R.color.black)
            .init()

        binding = OrganizerBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // The click listener is attached now, but checkDevice disables this panel until the memory
        // step finishes.
        binding.leftPanel.setOnClickListener(GuideClickListener(this, INITIAL_STEP))

        binding.sortIcon.setOnClickListener(GuideClickListener(this, 2))

        // Reruns the whole check. This text only becomes visible after a run reaches the end of
        // the memory step.
        binding.sizeText.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                checkDevice()
            }
        }

        guideItems.add(
            DeviceInfo(
                R.id.layout_brand,
                R.drawable.ic_guide_brand,
                R.string.guide_brand
            )
        )

        guideItems.add(
            DeviceInfo(
                R.id.layout_model,
                R.drawable.ic_guide_model,
                R.string.guide_model
            )
        )

        guideItems.add(
            DeviceInfo(
                R.id.layout_version,
                R.drawable.ic_guide_android,
                R.string.guide_version
            )
        )

        guideItems.add(
            DeviceInfo(
                R.id.layout_cpu,
                R.drawable.ic_guide_cpu,
                R.string.guide_cpu
            )
        )

        guideItems.add(
            DeviceInfo(
                R.id.layout_resolution,
                R.drawable.ic_guide_resolution,
                R.string.guide_resolution
            )
        )

        guideItems.add(
            DeviceInfo(
                R.id.layout_dpi,
                R.drawable.ic_guide_density,
                R.string.guide_dpi
            )
        )

        // Rows are bound before any value is set, so a row without a value shows its loading
        // spinner instead of text.
        for (item in guideItems) {
            bindItem(item)
        }

        // Starts the first check as soon as the rows are bound.
        lifecycleScope.launch(Dispatchers.Main) {
            checkDevice()
        }
    }

    override fun getTitleBarView(): View = binding.toolbar

    /**
     * Works in two guarded phases. An exception in the device and storage phase returns early and
     * skips the memory phase, so the panel stays disabled and the sort icon stays hidden. An
     * exception in the memory phase is swallowed after whatever it had already set.
     */
    suspend fun checkDevice() {
        binding.leftPanel.isEnabled = false
        try {
            // Math.random is in [0, 1), so each pause lasts from 200 ms up to just under 600 ms.
            delay((200 + 400 * Math.random().toFloat()).toLong())
            setItemValue(R.id.layout_brand, DeviceUtils.getManufacturer())
            setItemValue(R.id.layout_model, DeviceUtils.getModel())
            setItemValue(R.id.layout_version, "Android " + DeviceUtils.getSDKVersionName())

            val cores = AppInfoHelper.getCpuCoreCount()
            // For example, 8 cores gives "8-CORE".
            var core = "$cores-CORE"

            val maxc = AppInfoHelper.getMaxCpuFreq()
            if (maxc.isNotEmpty()) {
                try {
                    // toLong throws on non-numeric text; that is caught just below, so the row
                    // keeps only the core count.
                    core += " " + formatSize(maxc.toLong() * 1000)
                } catch (e: Exception) {
                    // an unparsable frequency leaves only the core count
                }
            }
            setItemValue(R.id.layout_cpu, core)

            // Height comes first, e.g. "2400 * 1080".
            var size = ScreenUtils.getScreenHeight().toString() + " * " + ScreenUtils.getScreenWidth()
            setItemValue(R.id.layout_resolution, size)

            setItemValue(R.id.layout_dpi, getDisplayInfo().toString())
            delay((200 + 400 * Math.random().toFloat()).toLong())

            val storageTotal = SDCardUtils.getInternalTotalSize().toFloat()
            val storageAvail = SDCardUtils.getInternalAvailableSize().toFloat()
            val storageUsin = storageTotal - storageAvail

            // Used share as a truncated percent, e.g. total 128, available 32, used 96 gives 75.
            // With a total of 0, 0f/0f is NaN and toInt gives 0.
            val value = (storageUsin / storageTotal * 100).toInt()
            (binding.listHolder as NumberProgressBar).progress = value
            (binding.listHolder as NumberProgressBar).setProgressTextVisibility(
                NumberProgressBar.ProgressTextVisibility.Visible
            )

            // Total, available and used sizes go to three separate views, in that order.
            binding.statusText.text = formatSize(storageTotal.toLong()).toString()
            binding.countText.text = formatSize(storageAvail.toLong()).toString()
            (binding.headerHolder as TextView).text = formatSize(storageUsin.toLong()).toString()

            delay((200 + 400 * Math.random().toFloat()).toLong())

        } catch (e: Exception) {
            return
        }

        try {
            val info = AppInfoHelper.getMemoryInfo(applicationContext)

            val memTotal = info.totalMem.toFloat()
            val memAvail = info.availMem.toFloat()
            val memUsin = memTotal - memAvail

            // Same percentage rule as storage, applied to RAM.
            val value = (memUsin / memTotal * 100).toInt()
            (binding.toolbarContainer as NumberProgressBar).progress = value
            (binding.toolbarContainer as NumberProgressBar).setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Visible)

            binding.dateText.text = formatSize(memTotal.toLong()).toString()
            binding.titleText.text = formatSize(memAvail.toLong()).toString()
            binding.emptyText.text = formatSize(memUsin.toLong()).toString()

            // These final view changes run only when every earlier step succeeded.
            binding.sortIcon.visibility = View.VISIBLE

            binding.leftPanel.isEnabled = true
            with(binding.leftPanel) {
                backgroundTintList = ColorStateList.valueOf(
                    getColor(R.color.colorPrimary)
                )
            }

            binding.rightPanel.visibility = View.GONE
            binding.sizeText.visibility = View.VISIBLE

        } catch (e: Exception) {
        }

    }

    /**
     * Returns the scale factor and the dpi bucket, e.g. "2.75 / 440".
     */
    fun getDisplayInfo(): String {
        val wm = (this.getSystemService(Context.WINDOW_SERVICE)) as WindowManager
        val dm = DisplayMetrics()
        wm.getDefaultDisplay().getMetrics(dm)

        val density = dm.density
        val dpi = dm.densityDpi

        return density.toString() + " / " + dpi
    }

    fun setItemValue(id: Int, value: String) {
        // The !! throws when no row has this id; inside checkDevice that exception is caught and
        // ends the run.
        val item = guideItems.firstOrNull {
            id == it.viewId
        }!!

        item.value = value
        bindItem(item)
    }

    /**
     * Looks up the row by viewId and sets its icon and label each time, so it can be called again
     * whenever the value changes.
     */
    fun bindItem(item: DeviceInfo) {
        val view = binding.rootLayout.findViewById<View>(item.viewId)
        view.findViewById<ImageView>(R.id.iv_info).setImageResource(item.iconResId)
        view.findViewById<TextView>(R.id.tv_info).setText(item.nameRes)

        // TextUtils.isEmpty is true for both null and "", so either one shows the spinner and
        // hides the value and done icon.
        if (TextUtils.isEmpty(item.value)) {
            view.findViewById<View>(R.id.tv_info_value).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.pb_loading).visibility = View.VISIBLE
            view.findViewById<View>(R.id.iv_done).visibility = View.INVISIBLE
        } else {
            view.findViewById<TextView>(R.id.tv_info_value).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_info_value).text = item.value
            view.findViewById<View>(R.id.pb_loading).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.iv_done).visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Step value for the left panel listener; the sort icon's listener uses 2.
         */
        const val INITIAL_STEP = 0
    }
}
