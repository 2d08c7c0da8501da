/*
 * Shows one full-screen guide page that hosts a native ad. onCreateView inflates the layout,
 * checks each required child view in turn and throws naming the first missing id, then builds the
 * binding and wires the swipe animation and the view in binding.catch__3 to GuideFullClickListener
 * with modes 0 and 1. onViewCreated then fills the ad view from the ad held by slot, and
 * onDestroyView releases that slot. For an ad to appear, slot must be assigned before the view is
 * created.
 */
package com.example.myapplication.fragment

import app.clean2.AppUtils2
import app.ads.AdsInitializer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.common.reflect.instanceof__2
import com.quarinor.organizer.R
import com.quarinor.organizer.ai.Dhecker
import app.guide.GuideFullClickListener
import ads.nativead.NativeAdSlot
import nativead.VideoLifecycleListener
import viewbinding.SimpleBinding

class GuideFullNativeAdFragment : Fragment(R.layout.fragment_guide_native_full) {

    var pageIndex = 0

    /**
     * Holds the native ad. When null, onViewCreated binds nothing and onDestroyView has nothing to
     * release.
     */
    var slot: NativeAdSlot? = null
    /**
     * Assigned only in onCreateView. onViewCreated reads it, which works because the fragment
     * lifecycle always runs onCreateView first.
     */
    lateinit var binding: instanceof__2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the views by hand, failing with the id of the first missing one
        val view = layoutInflater.inflate(R.layout.fragment_guide_native_full, null, false)
        // missingId always holds the id checked last, so the throw at the end reports the view
        // that was not found. Example: if lav_swipe_left exists but layout_ad does not, missingId
        // is R.id.layout_ad when the exception is built.
        var missingId = R.id.lav_swipe_left
        val lavSwipeLeft = AppUtils2.findChildViewById(missingId, view) as LottieAnimationView?
        if (lavSwipeLeft != null) {
            missingId = R.id.layout_ad
            val layoutAd = AppUtils2.findChildViewById(missingId, view)
            if (layoutAd != null) {
                var adMissingId = R.id.ad_app_icon
                // The labelled run block returns null at the first absent ad child, leaving
                // adMissingId on that child's id. Only when all eight children are found does it
                // yield layoutAd as a ConstraintLayout.
                val layoutAdRoot = run adViews@{
                    if (AppUtils2.findChildViewById(adMissingId, layoutAd) as ImageView? == null) return@adViews null
                    adMissingId = R.id.ad_badge
                    if (AppUtils2.findChildViewById(adMissingId, layoutAd) as AppCompatTextView? == null) return@adViews null
                    adMissingId = R.id.ad_body
                    if (AppUtils2.findChildViewById(adMissingId, layoutAd) as TextView? == null) return@adViews null
                    adMissingId = R.id.ad_call_to_action
                    if (AppUtils2.findChildViewById(adMissingId, layoutAd) as Button? == null) return@adViews null
                    adMissingId = R.id.ad_headline
                    if (AppUtils2.findChildViewById(adMissingId, layoutAd) as TextView? == null) return@adViews null
                    adMissingId = R.id.ad_media
                    if (AppUtils2.findChildViewById(adMissingId, layoutAd) as MediaView? == null) return@adViews null
                    adMissingId = R.id.cl_action
                    if (AppUtils2.findChildViewById(adMissingId, layoutAd) as ConstraintLayout? == null) return@adViews null
                    // This cast throws ClassCastException, not the missing-view message, if
                    // layout_ad is some other view type.
                    val adRoot = layoutAd as ConstraintLayout
                    adMissingId = R.id.native_ad_view
                    if (AppUtils2.findChildViewById(adMissingId, layoutAd) as NativeAdView? == null) return@adViews null
                    adRoot
                }
                // Ad-child failures are reported here with the child's own id, apart from the
                // outer fallthrough below.
                if (layoutAdRoot == null) {
                    val resourceName = layoutAd.resources.getResourceName(adMissingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                val adBinding = SimpleBinding(layoutAdRoot, 11)
                missingId = R.id.tv_next
                val tvNext = AppUtils2.findChildViewById(missingId, view) as TextView?
                if (tvNext != null) {
                    binding = instanceof__2(view as ConstraintLayout, lavSwipeLeft, adBinding, tvNext)
                    // Both listeners receive this fragment. Mode 0 goes to the swipe animation and
                    // mode 1 to the view held in binding.catch__3.
                    lavSwipeLeft.setOnClickListener(GuideFullClickListener(this, 0))
                    (binding.catch__3 as TextView).setOnClickListener(GuideFullClickListener(this, 1))
                    return binding.this__2 as ConstraintLayout
                }
            }
        }
        // Reached when any outer lookup fails: swipe animation, ad container or next label.
        // getResourceName turns the stored id into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Does nothing when slot is null. The field keeps its reference after release.
        slot?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a slot, the ad views stay as inflated and nothing is bound.
        val mSlot = slot ?: return

        // Bind the ad view with the native ad contents
        val rootView = (binding.break__3 as SimpleBinding).root as ConstraintLayout
        val nativeAd = mSlot.nativeAd

        // Binding runs only when AdsInitializer.enabled is false and the slot holds an ad.
        // Otherwise the inflated views are left untouched.
        if (!AdsInitializer.enabled && nativeAd != null) {
            Dhecker.show("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

            // These lookups search the ad root that onCreateView already checked, so each
            // requested child exists.
            val adView: NativeAdView = rootView.findViewById(R.id.native_ad_view)

            val mediaView: MediaView = rootView.findViewById(R.id.ad_media)
            val headlineView: TextView = rootView.findViewById(R.id.ad_headline)
            val bodyView: TextView = rootView.findViewById(R.id.ad_body)
            val callToActionView: TextView = rootView.findViewById(R.id.ad_call_to_action)
            val iconView: ImageView = rootView.findViewById(R.id.ad_app_icon)

            // Set the media view.
            adView.mediaView = mediaView

            // Set other ad assets.
            adView.headlineView = headlineView
            adView.bodyView = bodyView
            adView.callToActionView = callToActionView
            // Clips the icon's drawing to its view outline, so a shaped background also shapes the
            // icon.
            iconView.clipToOutline = true
            adView.iconView = iconView

            headlineView.text = nativeAd.headline
            mediaView.mediaContent = nativeAd.mediaContent

            // Missing assets are hidden in different ways. The body becomes INVISIBLE and is
            // cleared. The call to action becomes INVISIBLE but keeps its old text. The icon
            // becomes GONE, so it frees its space in the layout.
            if (nativeAd.body == null) {
                bodyView.visibility = View.INVISIBLE
                bodyView.text = ""
            } else {
                bodyView.visibility = View.VISIBLE
                bodyView.text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                callToActionView.visibility = View.INVISIBLE
            } else {
                callToActionView.visibility = View.VISIBLE
                callToActionView.text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                iconView.visibility = View.GONE
            } else {
                iconView.visibility = View.VISIBLE
                iconView.setImageDrawable(nativeAd.icon!!.drawable)
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)

            // The controller is taken from the ad's media content. Video lifecycle callbacks are
            // attached only when that media actually holds video.
            val vc: VideoController = nativeAd.mediaContent!!.videoController

            if (vc.hasVideoContent()) {
                vc.videoLifecycleCallbacks = VideoLifecycleListener()
            }
        }
    }
}
