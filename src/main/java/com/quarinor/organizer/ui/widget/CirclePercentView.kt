/*
 * Draws a circular progress ring: a full background circle in bgColor, with an arc over it whose
 * length follows percentage (0 to 100). The arc is painted either in progressColor or with a
 * vertical gradient from startColor to endColor. Size and stroke come from the width alone, since
 * the view is forced square and the stroke is half the width divided by radius. Only setting
 * percentage redraws. The gradient colors are captured when the size changes, so they must be set
 * before layout.
 */
package com.quarinor.organizer.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.quarinor.organizer.R

class CirclePercentView : View {

    private var bgColor:Int = 0
    private var progressColor = 0
    private var useGradient: Boolean = false
    private var bounds: RectF? = null

    @set:Keep
    var percentage: Float = 0f
        set(percentage) {
            field = percentage
            invalidate()
        }
    /**
     * Divides half the width to give the stroke width, so it must be nonzero before drawing. It
     * defaults to 3.
     */
    private var radius: Int = 3
    private var startColor: Int = 0
    private var endColor: Int = 0
    private var gradient: LinearGradient? = null
    private lateinit var paint: Paint


    constructor(context: Context?):super(context){
        initPaint()
    }
    private fun initPaint() {
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = 0
        val top = width/2
        // This is integer math. For width 300 and radius 3, top is 150 and stroke is 50, so the
        // background circle sits at (150, 150) with radius 125 and the arc box spans 25 to 275.
        val stroke = top / radius
        // Cleared so the background circle is painted in plain bgColor rather than with the
        // gradient set on the previous draw.
        paint.shader = null
        paint.strokeWidth = stroke.toFloat()
        paint.color = bgColor
        canvas.drawCircle(top.toFloat(), top.toFloat(), (top - stroke / 2).toFloat(), paint)
        // Arc bounds are computed on every draw, so they follow size and radius changes.
        bounds = RectF((left + stroke / 2).toFloat(), (left + stroke / 2).toFloat(), (top*2 - stroke / 2).toFloat(), (top*2 - stroke / 2).toFloat())
        if (useGradient)
            paint.shader = gradient
        else
            paint.color = progressColor
        // Percentage is scaled by 3.6 to degrees and negated, so the arc grows counterclockwise
        // from the 3 o'clock position. A value of 25 gives a sweep of -90, ending at 12 o'clock.
        canvas.drawArc(bounds!!, 0f, -(percentage * 3.6f), false, paint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is set to the measured width so the ring is drawn in a square.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        gradient = LinearGradient((width/1).toFloat(), 0f, (width/1).toFloat(),(height/1).toFloat(), startColor, endColor, Shader.TileMode.MIRROR)
    }

    /**
     * Like the other color, gradient and radius setters, this only stores the value; it shows on
     * the next draw, which setting percentage triggers.
     */
    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    fun setEndColor(endColor: Int) {
        this.endColor = endColor
    }

    fun setGradient(useGradient: Boolean) {
        this.useGradient = useGradient
    }

    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setStartColor(startColor: Int) {
        this.startColor = startColor
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.CirclePercentView, defStyleAttr, 0)
        bgColor = a.getColor(R.styleable.CirclePercentView_circleBgColor, resources.getColor(R.color.transparent))
        progressColor = a.getColor(R.styleable.CirclePercentView_circleProgressColor, resources.getColor(R.color.colorPrimary))
        radius = a.getInt(R.styleable.CirclePercentView_circleRadius1, 3)
        useGradient = a.getBoolean(R.styleable.CirclePercentView_circleIsGradient, false)
        startColor = a.getColor(R.styleable.CirclePercentView_circleStartColor, resources.getColor(R.color.colorPrimary))
        endColor = a.getColor(R.styleable.CirclePercentView_circleEndColor, resources.getColor(R.color.colorPrimary))
        a.recycle()

        initPaint()
    }
}
