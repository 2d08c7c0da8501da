/*
 * Handles clicks on the settings screen, where each row gets its own listener instance and the
 * action number picks the effect. The effects are closing the screen, opening the language,
 * widget, web, feedback or remove-ads screens, sharing the app, or showing the guide dialog. Every
 * branch works from the SettingActivity passed in, and any action above 7 falls through to the
 * remove-ads entry.
 */
package app.splash

import app.clean2.pushRightTransition
import app.clean2.pushLeftTransition
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.billing.events.BillingManager
import app.dialog.GuideDialog
import com.blankj.utilcode.util.ActivityUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.appwidget.AppWidgetWidgetsActivity
import com.quarinor.organizer.ui.FeedbackActivity
import com.quarinor.organizer.ui.LanguageActivity
import com.quarinor.organizer.ui.RemoveAdsActivity
import com.quarinor.organizer.ui.SettingActivity
import com.quarinor.organizer.ui.WebActivity

class SettingItemClickListener(val activity: SettingActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
                // Runs after finish so that the closing screen uses the right-push animation.
                activity.pushRightTransition()
            }
            1 -> {
                val intent = Intent(activity, LanguageActivity::class.java)
                intent.putExtra("IsGuide", false)
                activity.startActivity(intent)
            }
            2 -> {
                val intent = Intent(activity, AppWidgetWidgetsActivity::class.java)
                activity.startActivity(intent)
            }
            // Builds a plain-text share whose text is the localized message followed by the store
            // listing address for this package name, and shows it through a chooser. Any exception
            // here, such as no app handling the intent, is ignored.
            3 -> try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.subject_shareapp))
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.getString(
                        R.string.text_shareapp,
                        activity.getString(R.string.app_name)
                    ) + " https://play.google.com/store/apps/details?id=" + activity.packageName
                )
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        activity.getString(R.string.title_shareapp)
                    )
                )
            } catch (e: Exception) {
            }

            4 -> {
                val str_privacy_policy = activity.getString(R.string.privacy_policy)
                // Actions 4 and 5 send the same web_title and web_url extras to WebActivity and
                // differ only in the title string and the address.
                val editIntent5 = Intent(activity, WebActivity::class.java)
                editIntent5.putExtra("web_title", str_privacy_policy)
                editIntent5.putExtra(
                    "web_url",
                    "https://policies.example/privacy-policy"
                )
                activity.startActivity(editIntent5)
            }
            5 -> {
                val str_terms_of_service = activity.getString(R.string.Terms_of_Service)
                val editIntent6 = Intent(activity, WebActivity::class.java)
                editIntent6.putExtra("web_title", str_terms_of_service)
                editIntent6.putExtra(
                    "web_url",
                    "https://policies.example/terms-conditions"
                )
                activity.startActivity(editIntent6)
            }
            6 -> {
                // Starts the feedback screen through ActivityUtils instead of the activity's own
                // startActivity, then applies the left-push animation.
                ActivityUtils.startActivity(FeedbackActivity::class.java)
                activity.pushLeftTransition()
            }
            7 -> GuideDialog(activity).show()
            else -> {
                // If remove-ads is already purchased, a toast built with the application context
                // says so instead of opening the purchase screen.
                if (BillingManager.removeAdsPurchased) {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.already_paid),
                        Toast.LENGTH_SHORT
                    ).show()
                } else activity.startActivity(Intent(activity, RemoveAdsActivity::class.java))
            }
        }
    }
}
