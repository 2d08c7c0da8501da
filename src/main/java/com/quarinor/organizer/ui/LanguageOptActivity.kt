/*
 * Shows the language picker: the layout is inflated and checked for its four required views, the
 * list is filled from R.array.language_value with the saved or device language moved near the top,
 * and a native ad is bound to the ad container. Row taps go to LanguageOptItemClickListener and
 * the Next text to ActionClickListener, both built with this activity. Back opens a confirmation
 * dialog instead of leaving at once, and onStop and onDestroy log analytics events that carry
 * analyticsFlag.
 */
package com.quarinor.organizer.ui

import app.organizer.tasks.MediaSelectionAdapter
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
import com.quarinor.organizer.R
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer
import com.quarinor.organizer.ui.base.BaseActivity
import com.quarinor.organizer.utils.MyLinearLayoutManager
import app.databinding.NativeAdListBinding
import app.dialog.AskDialog
import app.splash.ActionClickListener
import app.splash.LanguageOptItemClickListener
import app.junk.AnalyticsTracker
import java.util.Locale

class LanguageOptActivity : BaseActivity() {

    lateinit var binding: NativeAdListBinding
    lateinit var adapter: MediaSelectionAdapter
    private lateinit var nativeAd: NativeAdLoader
    /**
     * Appended to the stop and destroy event names, so they read stop_false or destroy_true
     * depending on its value at that moment.
     */
    var analyticsFlag = false

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onBackPressed() {
        AppUtils2.logAnalyticsEvent("lang_opt", "name", "quit_show")
        // Only the dialog's second action leaves: it logs quit_ok and calls the base
        // onBackPressed, which skips this override, so the dialog is not shown again; the first
        // action does nothing and keeps the user here.
        AskDialog(
            this,
            getString(R.string.exit_app),
            getString(R.string.exit_app_not_leave_message),
            R.drawable.ic_info,
            getString(android.R.string.cancel),
            getString(R.string.exit_now),
            { },
            {
                AppUtils2.logAnalyticsEvent("lang_opt", "name", "quit_ok")
                super.onBackPressed()
            }
        ).show()
    }

    /**
     * Gives the same logging and base back handling as the dialog's confirm action, without
     * showing the dialog.
     */
    fun onExitConfirmed(dialog: Dialog) {
        AppUtils2.logAnalyticsEvent("lang_opt", "name", "quit_ok")
        super.onBackPressed()
    }

    override fun getTitleBarView(): View = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_language_opt, null, false)
        // Looks up the required views; missingId ends on the first one not found
        var missingId = R.id.ad_view
        // Returns null at the first absent view, so later lookups never run and the throw below
        // names that view's resource.
        val found: NativeAdListBinding? = run {
            val adContainer = AppUtils2.findChildViewById(missingId, view) as MyNativeAdContainer?
                ?: return@run null
            missingId = R.id.recycler_view
            val recyclerView = AppUtils2.findChildViewById(missingId, view) as RecyclerView?
                ?: return@run null
            missingId = R.id.toolbar
            val toolbar = AppUtils2.findChildViewById(missingId, view) as Toolbar?
                ?: return@run null
            missingId = R.id.tv_next
            val nextText = AppUtils2.findChildViewById(missingId, view) as TextView?
                ?: return@run null
            // The root view must be a ConstraintLayout, or this cast throws ClassCastException
            // instead of the missing-view error.
            NativeAdListBinding(view as ConstraintLayout, adContainer, recyclerView, toolbar, nextText, 1)
        }
        if (found == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = found
        setContentView(view)
        // With no navigation icon the toolbar offers no up button, so leaving goes through
        // onBackPressed and its dialog.
        binding.toolbar.setNavigationIcon(null)

        // Starts empty with row 0 selected; the list is filled further down once the language
        // order is known.
        adapter = MediaSelectionAdapter(2).apply {
            data = ArrayList<String>()
            selectedPosition = 0
            context = this@LanguageOptActivity
        }
        binding.recyclerView.layoutManager =
            MyLinearLayoutManager(RecyclerView.VERTICAL)
        binding.recyclerView.adapter = adapter

        nativeAd = NativeAdLoader(applicationContext, "ca-app-pub-0000000000000000/0000000000") { }

        // Next saves the choice and opens the guide.
        binding.messageText.setOnClickListener(ActionClickListener(this, 1))

        adapter.selectListener = LanguageOptItemClickListener(this)

        val list: MutableList<String?> = ArrayList()
        val stringArray: Array<String> = resources.getStringArray(R.array.language_value)
        // TextUtils.isEmpty treats both a null and an empty stored value as unset, and then the
        // device locale's language code is used.
        var langValue = AnalyticsTracker.getString("LanguageValue", "")
        if (TextUtils.isEmpty(langValue)) {
            langValue = Locale.getDefault().language
        }
        // A matching entry is moved to the front: with array en, de, fr and language fr the list
        // grows en, then en de, then fr en de. With no match the array order is kept; repeated
        // matches each go to index 0, so the last one ends up first.
        for (i in stringArray) {
            if (i == langValue) {
                list.add(0, i)
            } else {
                list.add(i)
            }
        }
        // A blank entry is then put before everything, pushing the current language to position 1;
        // in the example the list becomes blank, fr, en, de.
        list.add(0, "")

        // The adapter's list is changed in place, which relies on it still being the ArrayList set
        // in the apply block; notifyDataSetChanged then makes the RecyclerView bind every row
        // again.
        val data = adapter.data as ArrayList<String?>
        data.clear()
        data.addAll(list)
        adapter.notifyDataSetChanged()

    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd.reset()
        AppUtils2.logAnalyticsEvent(
            "lang_opt",
            "name",
            "destroy_$analyticsFlag"
        )
    }

    override fun onPause() {
        super.onPause()
        nativeAd.onVisibilityChanged(true)
    }

    override fun onResume() {
        super.onResume()
        // Binding happens on every resume, so the ad container is attached again after each pause.
        nativeAd.bindContainer(binding.adContainer)
    }

    override fun onStop() {
        super.onStop()
        AppUtils2.logAnalyticsEvent(
            "lang_opt",
            "name",
            "stop_$analyticsFlag"
        )
    }
}
