/*
 * Shows a menu of special-access rows, each of which opens the matching system Settings screen.
 * onCreateView inflates the layout and aborts with a NullPointerException if any expected row or
 * image view is missing. It then builds SpecialAccessBinding from the root and the seven rows and
 * hides the all-files row on older Android versions. Finally it attaches click listeners that each
 * check the API level before handing a Settings action string to openSettingsAction, which
 * launches that screen.
 */
package com.quarinor.organizer.ui.baseclean.permission

import app.clean2.AppUtils2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.quarinor.organizer.R
import app.databinding.SpecialAccessBinding

class SpecialAccessFragment : Fragment() {
    lateinit var binding: SpecialAccessBinding
    /**
     * Every view lookup must succeed before any listener is set, so a layout without one of these
     * IDs never produces a half-wired screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_special_access, container, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val allFileAccess = AppUtils2.findChildViewById(R.id.speAllFileAccess, view) as ConstraintLayout?
            ?: throw missingView(R.id.speAllFileAccess)
        val batteryUsage = AppUtils2.findChildViewById(R.id.speBatteryUsage, view) as ConstraintLayout?
            ?: throw missingView(R.id.speBatteryUsage)
        val changeSettings = AppUtils2.findChildViewById(R.id.speChangeSettings, view) as ConstraintLayout?
            ?: throw missingView(R.id.speChangeSettings)
        val dataUsage = AppUtils2.findChildViewById(R.id.speDataUsage, view) as ConstraintLayout?
            ?: throw missingView(R.id.speDataUsage)
        val display = AppUtils2.findChildViewById(R.id.speDisplay, view) as ConstraintLayout?
            ?: throw missingView(R.id.speDisplay)
        val notDisturb = AppUtils2.findChildViewById(R.id.speNotDisturb, view) as ConstraintLayout?
            ?: throw missingView(R.id.speNotDisturb)
        val notice = AppUtils2.findChildViewById(R.id.speNotice, view) as ConstraintLayout?
            ?: throw missingView(R.id.speNotice)
        // These are only checked for presence. The results are discarded and the binding does not
        // receive them, but a missing one still stops inflation.
        AppUtils2.findChildViewById(R.id.v1, view) as ImageView? ?: throw missingView(R.id.v1)
        AppUtils2.findChildViewById(R.id.v2, view) as ImageView? ?: throw missingView(R.id.v2)
        AppUtils2.findChildViewById(R.id.v3, view) as ImageView? ?: throw missingView(R.id.v3)
        AppUtils2.findChildViewById(R.id.v4, view) as ImageView? ?: throw missingView(R.id.v4)
        AppUtils2.findChildViewById(R.id.v5, view) as ImageView? ?: throw missingView(R.id.v5)
        AppUtils2.findChildViewById(R.id.v6, view) as ImageView? ?: throw missingView(R.id.v6)
        AppUtils2.findChildViewById(R.id.v7, view) as ImageView? ?: throw missingView(R.id.v7)
        // The root cast assumes the layout's top element is a ScrollView. Any other root type
        // throws ClassCastException here.
        binding = SpecialAccessBinding(
            view as ScrollView,
            allFileAccess,
            batteryUsage,
            changeSettings,
            dataUsage,
            display,
            notDisturb,
            notice
        )
        // ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION exists only from API 30 (R), so the row is
        // hidden below that rather than shown with a tap that does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            allFileAccess.visibility = View.GONE
        }
        binding.allFileAccess.setOnClickListener {
            // The check is repeated inside the listener so the API 30 constant is only referenced
            // on devices that have it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                openSettingsAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            }
        }
        binding.batteryUsage.setOnClickListener {
            // Below API 23 (M) a tap on this row, and on the other M-gated rows, does nothing and
            // gives no feedback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                openSettingsAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            }
        }
        binding.changeSettings.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                openSettingsAction(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            }
        }
        binding.dataUsage.setOnClickListener {
            // The usage-access screen is opened from API 21 (LOLLIPOP) upward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                openSettingsAction(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            }
        }
        binding.display.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                openSettingsAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            }
        }
        binding.notDisturb.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                openSettingsAction(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            }
        }
        binding.notice.setOnClickListener {
            // The threshold here is API 18 (JELLY_BEAN_MR2). Below it the tap is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                openSettingsAction(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            }
        }
        // Returns the ScrollView root that was passed into the binding.
        return binding.root
    }

    /**
     * Opens the system screen for the given Settings action string and returns without any result.
     */
    fun openSettingsAction(action: String) {
        try {
            val intent = Intent(action).apply {
                // NEW_TASK starts the Settings screen in its own task rather than on top of this
                // activity's stack.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // startActivity throws ActivityNotFoundException when nothing handles the action, and
            // IllegalStateException when the fragment is detached. The catch absorbs both, so the
            // tap simply has no effect.
            startActivity(intent)
        } catch (e: Throwable) {
        }
    }

}
