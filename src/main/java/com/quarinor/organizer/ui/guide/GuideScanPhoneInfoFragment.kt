/*
 * Shows a guide screen that fills seven device-information rows (brand, model, Android version,
 * resolution, CPU, RAM use, storage use) one after another. onCreateView inflates the layout,
 * checks that every required child view exists, builds the binding and styles the status bar. It
 * then registers one DeviceInfo per row in infoItems, draws every row in its loading state and
 * launches GuideScanSuspend on the fragment's lifecycleScope. loadDeviceInfo writes each value
 * through setInfoValue, which finds the item by view id, stores the value and redraws that row
 * with bindInfoRow, so both need onCreateView to have run first.
 */
package com.quarinor.organizer.ui.guide

import app.clean2.AppUtils2
import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import rowbinding.InfoRowBinding

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseFragment

import binding.NoDataViewBinding
import app.clean2.AppInfoHelper
import app.clean2.formatSize
import app.guide2.ButtonClickListener
import app.guide2.DeviceInfo
import app.guide2.GuideScanSuspend

import coroutines.CoroutineLauncher

class GuideScanPhoneInfoFragment : BaseFragment() {

    /**
     * Holds the container passed to onCreateView.
     */
    var rootView: ViewGroup? = null
    lateinit var binding: NoDataViewBinding

    /**
     * One entry per row, looked up by viewId in setInfoValue; if two entries shared an id, only
     * the first would ever be updated.
     */
    val infoItems = ArrayList<DeviceInfo>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = container
        val view = layoutInflater.inflate(
            R.layout.fragment_guide_device_info,
            container,
            false
        )
        // Every required child view must exist; otherwise the id of the missing one is reported
        var missingId = R.id.btn_clean
        // Any return@run leaves this block and falls through to the throw below, with missingId
        // naming the view that was not found; the success path returns from onCreateView inside
        // the block.
        run {
            val button = AppUtils2.findChildViewById(missingId, view) as AppCompatButton? ?: return@run
            missingId = R.id.layout_brand
            // The bind result is not kept; bindInfoRow later reaches each row through findViewById
            // on the root.
            InfoRowBinding.bind(AppUtils2.findChildViewById(missingId, view) ?: return@run)
            missingId = R.id.layout_cpu
            InfoRowBinding.bind(AppUtils2.findChildViewById(missingId, view) ?: return@run)
            missingId = R.id.layout_model
            InfoRowBinding.bind(AppUtils2.findChildViewById(missingId, view) ?: return@run)
            missingId = R.id.layout_ram
            InfoRowBinding.bind(AppUtils2.findChildViewById(missingId, view) ?: return@run)
            missingId = R.id.layout_resolution
            InfoRowBinding.bind(AppUtils2.findChildViewById(missingId, view) ?: return@run)
            missingId = R.id.layout_storage
            InfoRowBinding.bind(AppUtils2.findChildViewById(missingId, view) ?: return@run)
            missingId = R.id.layout_version
            InfoRowBinding.bind(AppUtils2.findChildViewById(missingId, view) ?: return@run)
            missingId = R.id.lottie_view
            AppUtils2.findChildViewById(missingId, view) as LottieAnimationView? ?: return@run

            binding = NoDataViewBinding(24, view as ConstraintLayout, button)

            // The status bar is set to dark icons on white with fitsSystemWindows, and these
            // settings take effect only when init is called.
            val immersionBar = ImmersionBar.with(this@GuideScanPhoneInfoFragment, false)
            immersionBar.statusBarDarkFont(true)
            immersionBar.statusBarColor(R.color.white)
            immersionBar.fitsSystemWindows(true)
            immersionBar.init()

            (binding.button as AppCompatButton).setOnClickListener(
                ButtonClickListener(0)
            )
            val list = infoItems
            list.add(
                DeviceInfo(R.id.layout_brand, R.drawable.ic_guide_brand, R.string.guide_brand)
            )
            list.add(
                DeviceInfo(R.id.layout_model, R.drawable.ic_guide_model, R.string.guide_model)
            )
            list.add(
                DeviceInfo(R.id.layout_version, R.drawable.ic_guide_android, R.string.guide_version)
            )
            list.add(
                DeviceInfo(R.id.layout_resolution, R.drawable.ic_guide_resolution, R.string.guide_resolution)
            )
            list.add(
                DeviceInfo(R.id.layout_cpu, R.drawable.ic_guide_cpu, R.string.guide_cpu)
            )
            list.add(
                DeviceInfo(R.id.layout_storage, R.drawable.ic_guide_storage, R.string.guide_storage)
            )
            list.add(
                DeviceInfo(R.id.layout_ram, R.drawable.ic_guide_ram, R.string.guide_ram)
            )
            // Before any value is stored, each row is drawn with its spinner showing, because its
            // value is still empty.
            list.forEach {
                bindInfoRow(it)
            }

            // The job is tied to the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            CoroutineLauncher.launch(lifecycleScope, null,
                GuideScanSuspend(this@GuideScanPhoneInfoFragment, null), 3)

            return binding.root as ConstraintLayout
        }
        // getResourceName turns the failing id into its readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Turns the button off, then waits 660 ms before each of the seven rows, so a full run takes
     * about 7 × 660 = 4620 ms before the button is turned on again and tinted.
     */
    suspend fun loadDeviceInfo() {
        (binding.button as AppCompatButton).isEnabled = false
        // Any failure ends the scan and leaves the button disabled
        try {
            CoroutineLauncher.delay(660)
            setInfoValue(R.id.layout_brand, DeviceUtils.getManufacturer())
            CoroutineLauncher.delay(660)
            setInfoValue(R.id.layout_model,DeviceUtils.getModel())
            CoroutineLauncher.delay(660)
            setInfoValue(R.id.layout_version, "Android " + DeviceUtils.getSDKVersionName())
            CoroutineLauncher.delay(660)
            // Height comes first, for example "2400 * 1080".
            setInfoValue(R.id.layout_resolution, ScreenUtils.getScreenHeight().toString() +
                    " * " + ScreenUtils.getScreenWidth().toString())

            // For example, 8 cores give "8-CORE".
            var cpuText = AppInfoHelper.getCpuCoreCount().toString() + "-CORE"
            val frequency = AppInfoHelper.getMaxCpuFreq()
            // An empty frequency string leaves only the core count.
            if (frequency.length > 0) {
                try {
                    // The string is parsed and multiplied by 1000 before formatSize; for example
                    // "2841600" becomes 2841600000. Text that is not a number throws, and the
                    // catch keeps the core-count-only text.
                    cpuText += " " + formatSize(frequency.toLong() * 1000)
                } catch (e: Exception) {
                }
            }
            CoroutineLauncher.delay(660)
            setInfoValue(R.id.layout_cpu, cpuText)

            // RAM
            CoroutineLauncher.delay(660)
            val context = requireContext()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // totalMem is turned into a Float so the division is not integer division. For
            // example, 8e9 total and 3e9 available give 5e9 used, 62.5, shown as "62%". A zero
            // total gives NaN, which toInt turns into "0%".
            val totalMem = memoryInfo.totalMem.toFloat()
            val availMem = memoryInfo.availMem
            val usedMem = totalMem - availMem
            val ramUsedPercent = (usedMem / totalMem) * 100
            setInfoValue(R.id.layout_ram, ramUsedPercent.toInt().toString() + "%")

            // Storage
            CoroutineLauncher.delay(660)
            // Uses the same used-percentage formula as RAM, applied to internal storage; toInt
            // drops the fraction.
            val totalBytes = SDCardUtils.getInternalTotalSize().toFloat()
            val availBytes = SDCardUtils.getInternalAvailableSize()
            val usedBytes = totalBytes - availBytes
            val storageUsedPercent = (usedBytes / totalBytes) * 100
            setInfoValue(R.id.layout_storage, storageUsedPercent.toInt().toString() + "%")

            (binding.button as AppCompatButton).isEnabled = true
            (binding.button as AppCompatButton).backgroundTintList = ColorStateList.valueOf(
                requireContext().getColor(R.color.colorPrimary))
        } catch (e: Exception) {
        }
    }

    /**
     * The !! throws if no item has this id, so only ids registered in onCreateView can be passed
     * in.
     */
    fun setInfoValue(viewId: Int, value: String) {
        val infoItem = infoItems.firstOrNull { it.viewId == viewId }!!
        infoItem.value = value
        bindInfoRow(infoItem)
    }

    fun bindInfoRow(infoItem: DeviceInfo) {
        // Every row uses the same child ids, so each child lookup must start from this row's view
        // and not from the root.
        val rowView = (binding.root as ConstraintLayout).findViewById<View>(infoItem.viewId)
        rowView.findViewById<ImageView>(R.id.iv_info)
            .setImageResource(infoItem.iconResId)
        rowView.findViewById<TextView>(R.id.tv_info)
            .setText(infoItem.nameRes)
        val value = infoItem.value
        // A null or empty value counts as still loading. INVISIBLE keeps each view's space, so the
        // row does not shift when the value arrives.
        if (TextUtils.isEmpty(value)) {
            rowView.findViewById<View>(R.id.tv_info_value).visibility = View.INVISIBLE
            rowView.findViewById<View>(R.id.pb_loading).visibility = View.VISIBLE
            rowView.findViewById<View>(R.id.iv_done).visibility = View.INVISIBLE
        } else {
            rowView.findViewById<TextView>(R.id.tv_info_value).visibility = View.VISIBLE
            rowView.findViewById<TextView>(R.id.tv_info_value).text = value
            rowView.findViewById<View>(R.id.pb_loading).visibility = View.INVISIBLE
            rowView.findViewById<View>(R.id.iv_done).visibility = View.VISIBLE
        }
    }


}
