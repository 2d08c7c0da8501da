/*
 * Handles checkbox and switch changes for three hosts, choosing the behaviour by kind. Kind 0 is
 * for AppCleanerDetailActivity, kind 1 is for StopAppActivity, and any other value is for
 * GuidePayFragment. Each branch casts host to its class, so a host that does not match its kind
 * throws ClassCastException. Each branch also acts only while the button is pressed, which ignores
 * changes made from code.
 */
package app.cleaner

import android.app.AlertDialog
import android.view.View
import android.widget.CompoundButton
import app.billing.events.BillingManager
import app.guide2.GuideDialogClickListener
import com.android.billingclient.api.ProductDetails
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.activity.deepclean.AppCleanerDetailActivity
import com.quarinor.organizer.ui.activity.runningapps.StopAppActivity
import com.quarinor.organizer.ui.guide.GuidePayFragment
import java.util.Locale

class SelectionChangeListener(
    val host: Any,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = host as AppCleanerDetailActivity
                // isPressed filters out changes to isChecked made from code, such as the one a few
                // lines down, so setting the box here does not run this branch again.
                if (buttonView.isPressed) {
                    if (isChecked) activity.junkGroup.selectAll() else activity.junkGroup.clearSelection()
                    // This is called after the group's counters change, so the displayed size
                    // comes from the new selectedSize.
                    activity.updateSelectedSize()
                    // This follows isAllSelected, so an empty group's box goes back to unchecked.
                    (activity.binding.selectAllBox as CompoundButton).isChecked = activity.junkGroup.isAllSelected
                    // Every row is redrawn because each item's selected flag may have changed.
                    activity.adapter.notifyDataSetChanged()
                }
            }
            1 -> {
                val activity = host as StopAppActivity
                if (buttonView.isPressed) {
                    if (isChecked) {
                        val adapter = activity.adapter
                        // Clearing first keeps the list free of duplicates before every item's
                        // package is added.
                        adapter.selectedPackages.clear()
                        adapter.selectedPackages.addAll(adapter.appList.map { it.appPackage })
                        adapter.onSelectionChanged()
                        adapter.notifyDataSetChanged()
                    } else {
                        val adapter = activity.adapter
                        // Unchecking empties the selection entirely rather than removing packages
                        // one by one.
                        adapter.selectedPackages.clear()
                        adapter.onSelectionChanged()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val activity = host as GuidePayFragment
                if (buttonView.isPressed) {
                    // When no product details are available there is no price to show. The switch
                    // is forced back on, the ad notice is shown, and a warning dialog opens.
                    val details = BillingManager.productState.details as ProductDetails?
                    if (details == null) {
                        activity.binding.removeAdsSwitch.isChecked = true
                        activity.binding.actionText.setText(R.string.continue_action)
                        activity.binding.noticeText.visibility = View.VISIBLE
                        activity.binding.noticeText.setText(R.string.version_contains_ad)
                        val pleasantDialog: AlertDialog = AlertDialog.Builder(activity.requireActivity())
                            .setTitle(activity.getString(R.string.warning))
                            .setMessage(activity.getString(R.string.acquire_pay_failiure))
                            .setPositiveButton(android.R.string.yes, GuideDialogClickListener(activity, 1))
                            .create()
                        pleasantDialog.show()
                    } else if (isChecked) {
                        activity.binding.actionText.setText(R.string.continue_action)
                        activity.binding.noticeText.visibility = View.VISIBLE
                        activity.binding.noticeText.setText(R.string.version_contains_ad)
                    } else {
                        // Unchecked offers the purchase: the one-time price is put into the pay
                        // text with the English locale.
                        val formattedPrice = details.oneTimePurchaseOfferDetails!!.formattedPrice
                        activity.binding.actionText.text = String.format(Locale.ENGLISH, activity.getString(R.string.pay_one_time), formattedPrice)
                        activity.binding.noticeText.visibility = View.VISIBLE
                        activity.binding.noticeText.setText(R.string.for_permanet_use)
                    }
                }
            }
        }
    }
}
