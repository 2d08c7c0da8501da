package com.quarinor.organizer.ui

import ads.nativead.NativeAdLoader
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clean2.AppUtils2
import app.databinding.NativeAdListBinding
import app.dialog.AskDialog
import app.junk.AnalyticsTracker
import app.organizer.tasks.MediaSelectionAdapter
import app.splash.ActionClickListener
import app.splash.CallbackDispatcher
import app.splash.CallbackFunction
import com.quarinor.organizer.R
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import java.util.Locale

/**
 * Language list of the first run (extra "IsGuide", true unless given) and of the settings: the
 * saved or device language comes first, Next saves the choice, and leaving with back asks first.
 */
class LanguageActivity : BaseActivity() {

    lateinit var binding: NativeAdListBinding
    lateinit var adapter: MediaSelectionAdapter
    private lateinit var nativeAd: NativeAdLoader
    var isGuide = true
    var stateTag = false

    override fun getTitleBarView(): View = binding.toolbar

    fun onQuitConfirmed(dialog: Dialog) {
        AppUtils2.logAnalyticsEvent("lang", "name", "quit_ok")
        super.onBackPressed()
    }

    override fun onBackPressed() {
        AppUtils2.logAnalyticsEvent("lang", "name", "quit_show")
        AskDialog(
            this,
            getString(R.string.exit_app),
            getString(R.string.exit_app_not_leave_message),
            R.drawable.ic_info,
            getString(android.R.string.cancel),
            getString(R.string.exit_now),
            CallbackFunction(0),
            CallbackDispatcher(this, 0)
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isGuide = intent.getBooleanExtra("IsGuide", true)
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val adContainer = AppUtils2.findChildViewById(R.id.ad_view, view) as MyNativeAdContainer?
            ?: missingView(R.id.ad_view)
        val recyclerView = AppUtils2.findChildViewById(R.id.recycler_view, view) as RecyclerView?
            ?: missingView(R.id.recycler_view)
        val toolbar = AppUtils2.findChildViewById(R.id.toolbar, view) as Toolbar? ?: missingView(R.id.toolbar)
        val nextText = AppUtils2.findChildViewById(R.id.tv_next, view) as TextView? ?: missingView(R.id.tv_next)
        binding = NativeAdListBinding(view as ConstraintLayout, adContainer, recyclerView, toolbar, nextText, 1)
        setContentView(view)
        // In the guide there is no way back, so the toolbar shows no navigation button.
        if (isGuide) {
            binding.toolbar.navigationIcon = null
        }

        adapter = MediaSelectionAdapter(1).apply {
            data = ArrayList<String>()
            selectedPosition = 0
            context = this@LanguageActivity
        }
        binding.recyclerView.layoutManager = MyLinearLayoutManager(RecyclerView.VERTICAL)
        binding.recyclerView.adapter = adapter
        binding.messageText.setOnClickListener(ActionClickListener(this, 0))

        nativeAd = NativeAdLoader(applicationContext, "ca-app-pub-0000000000000000/0000000000") { }

        // The saved language, else the device's, moves to the top: "fr" in [en, fr, de] gives
        // [fr, en, de].
        var langValue = AnalyticsTracker.getString("LanguageValue", "")
        if (TextUtils.isEmpty(langValue)) {
            langValue = Locale.getDefault().language
        }
        val list = ArrayList<String>()
        for (lang in resources.getStringArray(R.array.language_value)) {
            if (lang == langValue) list.add(0, lang) else list.add(lang)
        }
        (adapter.data as ArrayList<String>).addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        nativeAd.bindContainer(binding.adContainer)
    }

    override fun onPause() {
        super.onPause()
        nativeAd.onVisibilityChanged(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd.reset()
        AppUtils2.logAnalyticsEvent("lang", "name", "destroy_$stateTag")
    }
}
