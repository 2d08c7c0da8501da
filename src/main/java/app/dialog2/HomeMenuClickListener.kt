/*
 * Handles toolbar menu taps on MyHomeFragment by item id. The VIP item shows an already-paid toast
 * when BillingManager reports the ad removal as bought and otherwise opens RemoveAdsActivity.
 * Settings opens SettingActivity, and quit asks the host for its quit dialog.
 */
package app.dialog2

import android.content.Intent
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.billing.events.BillingManager
import app.clean2.pushLeftTransition
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.RemoveAdsActivity
import com.quarinor.organizer.ui.SettingActivity
import com.quarinor.organizer.ui.main.MainActivity
import com.quarinor.organizer.ui.main.MyHomeFragment

class HomeMenuClickListener(val fragment: MyHomeFragment) :
    Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id == R.id.item_vip) {
            if (BillingManager.removeAdsPurchased) {
                Toast.makeText(
                    this.fragment.requireContext(),
                    this.fragment.getString(R.string.already_paid),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                this.fragment.startActivity(
                    Intent(
                        this.fragment.requireActivity(),
                        RemoveAdsActivity::class.java
                    )
                )
            }
        } else if (id == R.id.item_settings) {
            ActivityUtils.startActivity(SettingActivity::class.java)
            this.fragment.requireActivity().pushLeftTransition()
        } else if (id == R.id.item_quit) {
            val requireActivity = this.fragment.requireActivity()
            // Quit only works when the host is MainActivity; in any other host the tap is consumed
            // with no effect.
            if (requireActivity is MainActivity) {
                requireActivity.showQuitDialog()
            }
        }
        // True is returned for every id, including ones not handled above, so the toolbar treats
        // each tap as consumed.
        return true
    }
}
