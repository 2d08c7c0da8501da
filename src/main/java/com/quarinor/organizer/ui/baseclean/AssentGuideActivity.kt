/*
 * Shows a message built from a string resource with the app name filled in, and closes it on any
 * tap.
 */
package com.quarinor.organizer.ui.baseclean

import android.app.Activity
import android.os.Bundle
import app.binding.NoDataViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.quarinor.organizer.R

class AssentGuideActivity : Activity() {

    private lateinit var binding: NoDataViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            ImmersionBar.with(this).init()
            binding = NoDataViewBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.messageText.text = getString(
                R.string.find_and_assent,
                getString(R.string.app_name)
            )

            binding.root.setOnClickListener {
                finish()
            }

        } catch (e: Exception) {
            // A failure in the bar setup, inflation or formatting closes the activity instead of
            // letting the exception propagate.
            finish()
        }
    }
}
