/*
 * Shows a web page under a toolbar. The title and URL come from the starting Intent's extras, and
 * an AgentWeb instance is built inside the binding's wrapper view and pointed at that URL.
 */
package com.quarinor.organizer.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.splash.ActionClickListener
import com.just.agentweb.AgentWeb
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.base.BaseActivity
import app.databinding.LinearToolbarBinding
import app.clean2.AppUtils2

class WebActivity : BaseActivity() {
    companion object {
        const val UNSET_VALUE = 0

    }

    /**
     * Both stay null when the Intent lacks the matching extra. They are assigned once in onCreate.
     */
    var webUrl: String? = null
    var webTitle: String? = null

    lateinit var binding: LinearToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusBarDarkFont = true
        val view = layoutInflater.inflate(R.layout.activity_web, null, false)
        val toolbar = AppUtils2.findChildViewById(R.id.toolbar, view) as Toolbar?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar)
            )
        val root = view as LinearLayout
        binding = LinearToolbarBinding(root, toolbar, 1)
        setContentView(root)

        webTitle = intent.getStringExtra("web_title")
        webUrl = intent.getStringExtra("web_url")

        // A null webTitle leaves the toolbar with no title text.
        binding.toolbar.title = webTitle
        binding.toolbar.setNavigationOnClickListener(
            ActionClickListener(
                this, 2
            )
        )
        try {
            // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the web view fills
            // the wrapper. Any Throwable from building or loading is caught, so onCreate still
            // completes with the toolbar shown.
            AgentWeb.with(this).setAgentWebParent(binding.wrapper, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(webUrl)
        } catch (e: Throwable) {
        }
    }

    /**
     * Valid only after onCreate, since reading the lateinit binding earlier throws.
     */
    override fun getTitleBarView(): View? = binding.toolbar
}
