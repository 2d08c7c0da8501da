/*
 * Fills GuideDoneFragment's binding with internal storage and memory usage, then reveals the
 * result views and enables contentLayout. The suspend function update pauses 150 ms before each
 * section. Each section computes used as total minus available and turns it into a percent
 * truncated to a whole number. It feeds that percent to a NumberProgressBar, splits the used and
 * total sizes into number and unit with formatSizeParts, and picks a hint string by percent band.
 * Several binding fields are cast to NumberProgressBar, TextView or CircularButton, so the layout
 * must hold those types. update writes views directly, so it must run on the main thread.
 */
package app.guide

import android.view.View
import android.widget.TextView
import app.clean2.AppInfoHelper
import app.clean2.formatSizeParts
import com.blankj.utilcode.util.SDCardUtils
import com.daimajia.numberprogressbar.NumberProgressBar
import com.example.myapplication.fragment.GuideDoneFragment
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.widget.CircularButton
import kotlinx.coroutines.delay

class StorageStatusUpdater(private val fragment: GuideDoneFragment) {
    suspend fun update() {
        delay(150)
        // Internal storage usage
        val storageTotal = SDCardUtils.getInternalTotalSize().toFloat()
        val storageUsed = storageTotal - SDCardUtils.getInternalAvailableSize()
        // Example: a total of 64e9 bytes with 16e9 bytes free gives 48e9 used, so 75; a value of
        // 74.9 truncates to 74. A zero total yields NaN, and toInt turns NaN into 0.
        val storagePercent = (storageUsed / storageTotal * 100).toInt()

        (fragment.binding.checkBoxOne as NumberProgressBar).setProgress(storagePercent)
        (fragment.binding.checkBoxOne as NumberProgressBar).setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
        // The used size is converted back to Long bytes before formatting, so fractional bytes are
        // dropped.
        val (storageUsedText, storageUsedUnit) = formatSizeParts(
            storageUsed.toLong()
        )

        val (storageTotalText, storageTotalUnit) = formatSizeParts(
            storageTotal.toLong()
        )
        (fragment.binding.recyclerList as TextView).text = storageUsedText.toString()
        (fragment.binding.seekBar as TextView).text = storageUsedUnit
        fragment.binding.hintText.text = storageTotalText
        (fragment.binding.radioGroup as TextView).text = storageTotalUnit

        // Bands are below 30, 30 to 49, 50 to 74, 75 to 89 and 90 or more; for example, 75 selects
        // hint_storage_less90.
        if (storagePercent < 30) fragment.binding.descriptionText.setText(R.string.hint_storage_less30)
        else if (storagePercent < 50) fragment.binding.descriptionText.setText(R.string.hint_storage_less50)
        else if (storagePercent < 75) fragment.binding.descriptionText.setText(R.string.hint_storage_less75)
        else if (storagePercent < 90) fragment.binding.descriptionText.setText(R.string.hint_storage_less90)
        else fragment.binding.descriptionText.setText(R.string.hint_storage_full)

        fragment.binding.descriptionText.visibility = View.VISIBLE
        fragment.binding.descriptionText.requestFocus()

        // Pauses again before the memory section.
        delay(150)
        // Memory usage
        val memory = AppInfoHelper.getMemoryInfo(fragment.requireContext())
        val memoryTotal = memory.totalMem.toFloat()
        // Memory uses the same arithmetic, with totalMem and availMem from the memory info.
        val memoryUsed = memoryTotal - memory.availMem
        val memoryPercent = (memoryUsed / memoryTotal * 100).toInt()

        (fragment.binding.containerView as NumberProgressBar).setProgress(memoryPercent)
        (fragment.binding.containerView as NumberProgressBar).setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
        val (memoryUsedText, memoryUsedUnit) = formatSizeParts(memoryUsed.toLong())
        val (memoryTotalText, memoryTotalUnit) = formatSizeParts(memoryTotal.toLong())
        fragment.binding.footerText.text = memoryUsedText.toString()
        (fragment.binding.checkBoxTwo as TextView).text = memoryUsedUnit
        fragment.binding.valueText.text = memoryTotalText
        fragment.binding.labelText.text = memoryTotalUnit


        // The memory bands match the storage thresholds but write to titleText instead.
        if (memoryPercent < 30) fragment.binding.titleText.setText(R.string.hint_memory_less30)
        else if (memoryPercent < 50) fragment.binding.titleText.setText(R.string.hint_memory_less50)
        else if (memoryPercent < 75) fragment.binding.titleText.setText(R.string.hint_memory_less75)
        else if (memoryPercent < 90) fragment.binding.titleText.setText(R.string.hint_memory_less90)
        else fragment.binding.titleText.setText(R.string.hint_memory_full)

        fragment.binding.titleText.visibility = View.VISIBLE
        fragment.binding.titleText.requestFocus()
        // Swaps the loading progressBar out for the result views once both sections are filled.
        fragment.binding.toolbar.visibility = View.VISIBLE
        fragment.binding.progressBar.visibility = View.GONE
        fragment.binding.animationView.visibility = View.VISIBLE
        // Enabling contentLayout lets mode 0 of GuideDoneClickListener act on clicks; recolouring
        // it gives a visual sign that it is ready.
        fragment.binding.contentLayout.isEnabled = true
        (fragment.binding.contentLayout as CircularButton).setButtonColor(fragment.requireContext().getColor(R.color.colorPrimary))
    }
}
