/*
 * Handles the two splash buttons by index. Index 0 swaps the start and privacy texts for the
 * progress bar and reports first-launch stats. Any other index opens WebActivity with the privacy
 * policy title and address in the web_title and web_url extras.
 */
package app.splash

import android.content.Intent
import android.view.View
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.SplashActivity
import com.quarinor.organizer.ui.WebActivity

class SplashClickListener(
    private val activity: SplashActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                // INVISIBLE keeps the views' space, so the layout doesn't shift when the progress
                // bar appears.
                activity.binding.tvStart.visibility = View.INVISIBLE
                activity.binding.tvPrivacy.visibility = View.INVISIBLE
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.reportFirstLaunchStats()
            }

            else -> {
                val privacyPolicy = activity.getString(R.string.privacy_policy)
                val web = "https://app.example/privacy-policy"
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("web_title", privacyPolicy)
                intent.putExtra("web_url", web)
                activity.startActivity(intent)
            }
        }
    }
}
