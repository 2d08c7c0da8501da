/*
 * Shows one page of the guide, picked by `position`, and manages the native ad for that page.
 * `onViewCreated` finds the required views, failing with a `NullPointerException` that names the
 * first missing one. It then sets image, texts, indicator selection and visibility from
 * `position`. `onResume` binds the page's native ad into the ad container. `onPause` reports the
 * ad as no longer visible. Both ad calls swallow any throwable.
 */
package com.example.myapplication.fragment

import app.clean2.AppUtils2
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.K0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import guidesupport.ActivityBinding
import app.splash.ActionClickListener
import com.airbnb.lottie.LottieAnimationView
import com.rd.PageIndicatorView
import com.quarinor.organizer.R
import com.quarinor.organizer.ads.nativead.MyNativeAdContainer

class GuideFragment : Fragment(R.layout.fragment_guide) {
    /**
     * Page index set by the caller before the view is created; `onViewCreated`, `onResume` and
     * `onPause` all read it. Values other than 0 and 1 fall back to page 0 resources.
     */
    var position = 0

    /**
     * Set only after all lookups succeed, so `onResume` relies on `onViewCreated` having completed
     * first.
     */
    private lateinit var binding: K0_2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up every required view; yields the id of the first one that is missing.
        val missingId = run {
            val container = AppUtils2.findChildViewById(R.id.ad_container, view) as MyNativeAdContainer?
                ?: return@run R.id.ad_container
            val indicator = AppUtils2.findChildViewById(R.id.ind_guide, view) as PageIndicatorView?
                ?: return@run R.id.ind_guide
            val image = AppUtils2.findChildViewById(R.id.iv_image, view) as ImageView?
                ?: return@run R.id.iv_image
            val swipeLeft = AppUtils2.findChildViewById(R.id.lav_swipe_left, view) as LottieAnimationView?
                ?: return@run R.id.lav_swipe_left
            val description = AppUtils2.findChildViewById(R.id.tv_desc, view) as TextView?
                ?: return@run R.id.tv_desc
            val nextButton = AppUtils2.findChildViewById(R.id.tv_next, view) as TextView?
                ?: return@run R.id.tv_next
            val title = AppUtils2.findChildViewById(R.id.tv_title, view) as TextView?
                ?: return@run R.id.tv_title

            // Arguments are positional; the binding's fields are then read by their own names
            // below, each cast to the view type expected there.
            binding = K0_2(view as ConstraintLayout, container, indicator, image, swipeLeft, description, nextButton, title)

            image.setImageResource(
                when (position) {
                    0 -> R.drawable.guide_0
                    1 -> R.drawable.guide_2
                    else -> R.drawable.guide_0
                }
            )

            (binding.super__2 as TextView).setText(
                when (position) {
                    // Follows the same mapping as the image: 0 and the fallback share `guide_0`,
                    // and 1 uses `guide_2`.
                    0 -> R.string.guide_0
                    1 -> R.string.guide_2
                    else -> R.string.guide_0
                }
            )

            (binding.catch__3 as TextView).setText(
                when (position) {
                    0 -> R.string.guide_describe_0
                    1 -> R.string.guide_describe_2
                    else -> R.string.guide_describe_0
                }
            )

            (binding.class__3 as PageIndicatorView).setSelected(position)

            // Only positions 0 and 1 show the next button and swipe animation. Any other position
            // also hides the indicator, while those two leave its visibility as inflated.
            if (position == 0 || position == 1) {
                (binding.final__3 as TextView).visibility = View.VISIBLE

                (binding.const__3 as LottieAnimationView).visibility = View.VISIBLE
            } else {
                (binding.final__3 as TextView).visibility = View.INVISIBLE

                (binding.class__3 as PageIndicatorView).visibility = View.INVISIBLE

                (binding.const__3 as LottieAnimationView).visibility = View.INVISIBLE
            }

            (binding.final__3 as TextView).setOnClickListener(ActionClickListener(this, 5))
            // Non-local return from `onViewCreated`, so the exception below is reached only
            // through an early `return@run`.
            return
        }
        // `getResourceName` turns the integer id into its package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()

        try {
            // `nativeAdAt` is called twice; if the second call yields null, the safe call skips
            // binding instead of failing.
            if (ActivityBinding.nativeAdAt(position) != null) {
                val adContainer = binding.break__3 as MyNativeAdContainer

                // Binding happens on each resume, so returning to the page re-attaches its ad to
                // the container.
                ActivityBinding.nativeAdAt(position)?.bindContainer(adContainer)
            }
        } catch (t: Throwable) {
            // Ad failures must not break the guide page.
        }
    }

    /**
     * Tells the page's ad it is hidden whenever the fragment pauses, the counterpart of binding it
     * in `onResume`.
     */
    override fun onPause() {
        super.onPause()

        try {
            if (ActivityBinding.nativeAdAt(position) != null) {
                // Guarded by the same null check and safe call as in `onResume`; an absent ad is
                // simply skipped.
                ActivityBinding.nativeAdAt(position)?.onVisibilityChanged(false)
            }
        } catch (t: Throwable) {
            // Ad failures must not break the guide page.
        }
    }
}
