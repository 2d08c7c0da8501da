/*
 * A scanning header that inflates layout_global_scan_view into itself, keeps its child views in a
 * K0_2 binding, and fills the icon and texts from XML attributes. Callers drive it through the
 * setters and the Lottie play and clear calls. OnJunkChanged events from EventBus update the
 * detail text on the main thread. It registers during construction, registers again on attach only
 * if not already registered, and unregisters when detached.
 */
package com.quarinor.organizer.ui.widget

import app.clean2.AppUtils2
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.K0_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.clean2.setDrawableRes
import app.junk.OnJunkChanged
import com.airbnb.lottie.LottieAnimationView
import com.quarinor.organizer.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GlobalScanView : ConstraintLayout {
    private var iconResId:Int = R.drawable.mobile_phone
    private var scanDesc: String? = ""
    private var junkTypeName: String? = ""
    
    private lateinit var binding: K0_2

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val typeValue = context.obtainStyledAttributes(attrs, R.styleable.GlobalScanView)
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_global_scan_view, this)
        // 缺少必需的子视图时抛出异常
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
                // Each child is looked up under the inflated root. A lookup that yields null
                // throws through missingView, whose Nothing return lets it sit after ?:, and a
                // view of another type fails the cast.
                binding = K0_2(
            rootView as ConstraintLayout,
            AppUtils2.findViewByIdRecursive(R.id.iv_icon, rootView) as ImageView? ?: missingView(R.id.iv_icon),
            AppUtils2.findViewByIdRecursive(R.id.junkTypeDetail, rootView) as TextView? ?: missingView(R.id.junkTypeDetail),
            AppUtils2.findViewByIdRecursive(R.id.junkTypeName, rootView) as TextView? ?: missingView(R.id.junkTypeName),
            AppUtils2.findViewByIdRecursive(R.id.lottie_view, rootView) as LottieAnimationView? ?: missingView(R.id.lottie_view),
            AppUtils2.findViewByIdRecursive(R.id.pbScan, rootView) as ProgressBar? ?: missingView(R.id.pbScan),
            AppUtils2.findViewByIdRecursive(R.id.scanDesc, rootView) as TextView? ?: missingView(R.id.scanDesc),
            11)

        // Unset attributes give the mobile_phone icon and null texts; the type label stays hidden
        // unless junkTypeVisibility is true.
        iconResId = typeValue.getResourceId(R.styleable.GlobalScanView_scanningIconId, R.drawable.mobile_phone)
        scanDesc = typeValue.getString(R.styleable.GlobalScanView_scanDesc)
        junkTypeName = typeValue.getString(R.styleable.GlobalScanView_junkTypeName)
        (binding.class__3 as TextView).visibility =
            if (typeValue.getBoolean(R.styleable.GlobalScanView_junkTypeVisibility, false)) VISIBLE else GONE
        
        // All attributes are read before recycling, and refreshContent runs afterwards so it shows
        // the values just read.
        typeValue.recycle()
        refreshContent()
    }

    /**
     * defStyleAttr is dropped; this constructor behaves like the two-argument one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // refreshContent usually registers this view already, and EventBus throws when the same
        // subscriber registers twice, so this check is required. After a detach, the view
        // registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    public fun clearScanAnimation() {
        (binding.const__3 as LottieAnimationView).clearAnimation()
    }
    private fun refreshContent(){
        EventBus.getDefault().register(this)
        setDrawableRes(context, iconResId, binding.break__3 as ImageView)
        (binding.super__2 as TextView).text = this.scanDesc
        (binding.class__3 as TextView).setText(this.junkTypeName)
    }


    
    /**
     * JunkChanged 事件处理
     * 使用ThreadMode.MAIN确保在主线程执行，可以直接更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJunkTypeDetailChange(event: OnJunkChanged) {
        // JunkChanged 事件在主线程，直接更新UI
        val path = event.path
        // With no path, the text falls back to the name of documentFile's parent, or to an empty
        // string when either of them is null.
        if (path != null) {
            (binding.catch__3 as TextView).text =event.path
        } else {
            // path 为 null 时显示 documentFile 父目录的名称
            (binding.catch__3 as TextView).text = event.documentFile?.parent?.name ?: ""
        }
    }


    /**
     * Uses INVISIBLE rather than GONE, so the bar keeps its space and the layout does not shift.
     */
    fun setProgressVisible(show:Boolean){
        (binding.final__3 as ProgressBar).visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun startScanAnimation(){
        (binding.const__3 as LottieAnimationView).playAnimation()
    }

    fun setCurScanDesc(value:String) {
        (binding.super__2 as TextView).setText(value)
    }
    
    /**
     * Showing the label here overrides a hidden state set by the XML attribute.
     */
    fun setCurScanType(value:String) {
        (binding.class__3 as TextView).visibility = VISIBLE
        (binding.class__3 as TextView).text = value
    }

    /**
     * 设置扫描图标
     */
    fun setIcon(drawable: Drawable) {
        (binding.break__3 as ImageView).setImageDrawable(drawable)
    }

    fun setJunkTypeDetail(value: String) {
        (binding.catch__3 as TextView).text = value
    }
    
    /**
     * 设置扫描描述文本
     */
    fun setScanDesc(desc: String) {
        (binding.super__2 as TextView).text = desc
    }
}
