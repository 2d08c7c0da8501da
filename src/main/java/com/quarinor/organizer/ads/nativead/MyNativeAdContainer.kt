/*
 * Hosts a native ad inside a FrameLayout. Construction inflates a template layout and caches its
 * child views, and setNativeAd later fills them from the ad. The template comes from the
 * template_type styled attribute and defaults to view_native_ad. A null ad hides the container;
 * otherwise the ad view is revealed, the icon, headline, body and call-to-action are copied in and
 * registered with the NativeAdView, and then the ad is handed over.
 */
package com.quarinor.organizer.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.quarinor.organizer.R

/**
 * Show a [NativeAd] in a [NativeAdView] with a [MediaView].
 */
class MyNativeAdContainer @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, val defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val mediaView: MediaView?
    val nativeAdView: NativeAdView?
    val iconView: ImageView?
    val headlineView: TextView?
    val bodyView: TextView?
    val callToActionView: Button?
    val loadingAdView: TextView?

    init {
        // The TypedArray must be recycled after use, which the finally block does even if
        // inflation throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.MyNativeAdContainer, 0, 0)

        try {
            val nativeAdLayout = attributes.getResourceId(R.styleable.MyNativeAdContainer_template_type, R.layout.view_native_ad)

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with this container as parent for layout parameters but not attached, then
            // added explicitly.
            val view = inflater.inflate(nativeAdLayout, this, false)
            addView(view)

            // Lookups run over the just-added template; any id it lacks yields null.
            mediaView = findViewById(R.id.ad_media)
            nativeAdView = findViewById(R.id.native_ad_view)
            iconView = findViewById(R.id.icon)
            headlineView = findViewById(R.id.title)
            bodyView = findViewById(R.id.content)
            callToActionView = findViewById(R.id.action)
            loadingAdView = findViewById(R.id.tv_loading_ad)
        } finally {
            attributes.recycle()
        }
    }
    /**
     * The template must contain native_ad_view, icon, title, content and action, since these are
     * dereferenced with !! and a missing one throws.
     */
    fun setNativeAd(nativeAd: NativeAd?) {
        if (nativeAd == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // INVISIBLE hides the placeholder but keeps its space in the layout.
        loadingAdView?.visibility = View.INVISIBLE

        nativeAdView?.visibility = View.VISIBLE

        if (mediaView != null) {
            nativeAdView!!.mediaView = mediaView
        } else {
            nativeAdView!!.mediaView = null
        }

        val icon = nativeAd.icon
        if (icon != null) {
            iconView!!.visibility = View.VISIBLE
            iconView!!.setImageDrawable(icon.drawable)
        } else {
            iconView!!.visibility = View.GONE
        }

        nativeAdView!!.iconView = iconView

        headlineView!!.text = nativeAd.headline
        nativeAdView!!.headlineView = headlineView

        val body = nativeAd.body
        bodyView!!.text = body
        nativeAdView!!.bodyView = bodyView

        val callToAction = nativeAd.callToAction
        callToActionView!!.text = callToAction
        nativeAdView!!.callToActionView = callToActionView

        // Called after every asset view is assigned, so the ad is bound with the complete set of
        // views.
        nativeAdView!!.setNativeAd(nativeAd)
    }

}
