/*
 * Shows a full-screen guide whose binding is built lazily by DeferredAction(this, 9) on first use
 * in onCreate. The status bar is tinted with the mask color. Taps on the message text and on the
 * root each get an OnClickFinisher, with index 0 and 1 respectively.
 */
package com.quarinor.organizer.ui.activity.runningapps

import app.ads2.DeferredAction
import android.app.Activity
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R
import app.runningapps.OnClickFinisher
import app.databinding.RootTextBinding

class StopAppGuideActivity : Activity() {
    private val binding by lazy { DeferredAction(this, 9).invoke() as RootTextBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.mask_black).init()
        setContentView(binding.root)
        binding.messageText.setOnClickListener(OnClickFinisher(this, DEFAULT_INDEX))
        binding.root.setOnClickListener(OnClickFinisher(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
