package com.quarinor.organizer.ui.baseclean.junkclean

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.clean2.AppInfoHelper
import app.junk.model.JunkGroup
import app.junk.scan.JunkGroupAdapter
import app.junk.scan.JunkScanAction
import app.junk.scan.JunkScanCallback
import app.junk.scan.JunkScanState
import app.junk.scan.ScanPipelineJob
import databinding.ActivityJunkScanBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Junk scan screen: runs ScanPipelineJob, lists the groups it finds and cleans the selected ones.
 * JunkScanCallback fills the screen as the groups arrive.
 */
class JunkScanActivity : AppCompatActivity() {
    companion object {
        @JvmField
        val scanRequestCode: Int = 0

        @JvmField
        val initMarker: Int = 0
    }

    lateinit var binding: ActivityJunkScanBinding
    var adapter: JunkGroupAdapter? = null
    val junkGroups: ArrayList<JunkGroup> = ArrayList()
    var totalSize: Long = 0L
    var selectedSize: Long = 0L
    var scanState: JunkScanState? = null
    var scanFinished: Boolean = false
    var progressDialog: Dialog? = null

    // What the cleaning screen is told it frees: the selected groups.
    val totalJunkSize: Long
        get() = selectedSize

    val coroutineScope: CoroutineScope
        get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JunkScanAction(this, 2).invoke() as ActivityJunkScanBinding
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { JunkScanAction(this, 1).invoke() }
        startScan()
    }

    fun startScan() {
        scanFinished = false
        junkGroups.clear()
        val state = JunkScanState(JunkScanCallback(this, 1), JunkScanCallback(this, 2))
        scanState = state
        coroutineScope.launch {
            ScanPipelineJob(state, this@JunkScanActivity).run()
        }
    }

    /** The Android/data folder picked in the document-tree picker is kept, then the scan reruns. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != AppInfoHelper.REQUEST_ANDROID_DATA) return
        val uri = data?.data ?: return
        contentResolver.takePersistableUriPermission(
            uri, data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        )
        startScan()
    }

    fun refreshUi() {
        selectedSize = junkGroups.sumOf { it.selectedSize }
    }
}
