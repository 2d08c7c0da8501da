package com.quarinor.organizer.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.splash.FeedbackClickListener
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity

/**
 * Feedback form: the text typed in `second` is mailed with the device details by
 * FeedbackClickListener (kind 1); the toolbar's back closes the screen (kind 0).
 */
class FeedbackActivity : BaseActivity() {

    class Binding(val root: View, val toolbar: Toolbar, val second: EditText, val submit: View)

    lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarDarkFont = true
        val root = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        binding = Binding(
            root,
            root.findViewById(R.id.toolbar),
            root.findViewById(R.id.et_feedback),
            root.findViewById(R.id.btn_submit)
        )
        setContentView(root)
        binding.toolbar.setNavigationOnClickListener(FeedbackClickListener(this, 0))
        binding.submit.setOnClickListener(FeedbackClickListener(this, 1))
    }

    override fun getTitleBarView(): View = binding.toolbar
}
