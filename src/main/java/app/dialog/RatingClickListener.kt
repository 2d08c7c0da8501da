package app.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.bindings.ItemGuideRatingBinding
import app.clean2.AppUtils2
import app.junk.AnalyticsTracker
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.widget.RatingView

class RatingClickListener(
    val dialog: GuideDialog,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                // Both casts require dialog.binding to be an ItemGuideRatingBinding whose
                // ratingView is a RatingView. Any other type throws ClassCastException.
                val binding = dialog.binding as ItemGuideRatingBinding
                val stars = (binding.ratingView as RatingView).starCount
                if (stars <= 0) {
                    ToastUtils.showShort(R.string.please_rate_stars)
                } else {
                    dialog.dismiss()
                    // For example, 5 stars opens the store listing and 3 stars only shows the
                    // toast. Both paths then reach the logging below.
                    if (stars >= 5) {
                        val context = dialog.context
                        ActivityUtils.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=${context.packageName}")
                            )
                        )
                    } else {
                        ToastUtils.showShort(R.string.thank_you)
                    }
                    AppUtils2.logAnalyticsEvent("rating", "data", stars)
                    // Set for any rating of one star or more, and never for dismissal through
                    // action 0.
                    AnalyticsTracker.putBoolean("rated", true)
                }
            }
        }
    }

}
