package app.adapter.item

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import app.adapters.ActionAdapter
import com.meetsl.scardview.SCardViewDelegate
import com.meetsl.scardview.SRoundRectDrawableWithShadow
import kotlin.math.ceil

class CardViewHelper {
    var cornerRect: Any? = null

    constructor() {
        cornerRect = RectF()
    }

    constructor(i: Int) {}
    constructor(value: Any?) {
        this.cornerRect = value
    }

    // The card drawable draws its rounded corners through this helper (ActionAdapter kind 25).
    fun installCallback() {
        val drawer = ActionAdapter(this, 25)
        SRoundRectDrawableWithShadow.sRoundRectHelper = object : SRoundRectDrawableWithShadow.RoundRectHelper {
            override fun drawRoundRect(canvas: Canvas, bounds: RectF, cornerRadius: Float, cornerVisibility: Int, paint: Paint) {
                drawer.drawRoundedBorder(canvas, bounds, cornerRadius, cornerVisibility, paint)
            }
        }
    }

    companion object {
        /**
         * 更新CardView的内边距
         *
         * @param cardView 卡片视图的委托
         */
        fun updateCardPadding(cardView: SCardViewDelegate) {
            val rect = Rect()
            val bgDrawable = getCardBackground(cardView)
            bgDrawable.getMaxShadowAndCornerPadding(rect)
            // Fractional minimums round up, so 36.2 becomes 37 and the shadow is never clipped.
            val minWidth = ceil(calculateMinWidth(cardView).toDouble()).toInt()
            val minHeight = ceil(calculateMinHeight(cardView).toDouble()).toInt()
            // The card keeps a minimum only where it is larger than the one set on the view, and
            // adds its content padding to the shadow padding.
            cardView.setMinWidthHeightInternal(minWidth, minHeight)
            cardView.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom)
        }

        /**
         * Returns the minimum width of the card, computed by its background from the shadow
         * size, the inset padding and the corner radius.
         */
        fun calculateMinWidth(cardView: SCardViewDelegate): Float {
            return getCardBackground(cardView).getMinWidth()
        }

        /**
         * Returns the minimum height of the card; the vertical shadow is 1.5 times the shadow size.
         */
        fun calculateMinHeight(cardView: SCardViewDelegate): Float {
            return getCardBackground(cardView).getMinHeight()
        }

        fun getCardBackground(cardView: SCardViewDelegate): SRoundRectDrawableWithShadow {
            // Throws ClassCastException if the background is any other drawable type.
            return cardView.cardBackground as SRoundRectDrawableWithShadow
        }
    }
}
