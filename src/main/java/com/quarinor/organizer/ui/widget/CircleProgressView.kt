package com.quarinor.organizer.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quarinor.organizer.R

/**
 * The indeterminate scanning ring (cpv_progress) of the quick-clean and obsolete-file screens:
 * a pale circle with an arc that turns while the view is shown.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 4 * resources.displayMetrics.density
    private val bounds = RectF()
    private var startAngle = 0f

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = resources.getColor(R.color.colorPrimary)
        alpha = 0x40
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircleProgressView.strokeWidth
        color = resources.getColor(R.color.colorPrimary)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = strokeWidth / 2
        val size = minOf(width, height).toFloat()
        bounds.set(half, half, size - half, size - half)
        canvas.drawArc(bounds, 0f, 360f, false, borderPaint)
        canvas.drawArc(bounds, startAngle, 90f, false, progressPaint)
        if (visibility == VISIBLE) {
            startAngle = (startAngle + 6f) % 360f
            postInvalidateOnAnimation()
        }
    }
}
