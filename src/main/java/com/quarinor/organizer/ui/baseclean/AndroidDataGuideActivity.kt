/*
 * Shows a full-screen guide overlay with a status bar colored to match it, and closes it on a tap.
 */
package com.quarinor.organizer.ui.baseclean

import android.app.Activity
import android.os.Bundle
import app.databinding.FrameTextBinding
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R

/**
 * Android/Data 引导弹窗 Activity
 */
class AndroidDataGuideActivity : Activity() {

    private val viewBinding by lazy {
        FrameTextBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(R.color.mask_black)
            .init()

        setContentView(viewBinding.root)

        // The label and the whole root both just finish, so a tap on the label or anywhere else on
        // the screen dismisses the guide.
        viewBinding.label.setOnClickListener {
            finish()
        }

        viewBinding.root.setOnClickListener {
            finish()
        }

    }
}
