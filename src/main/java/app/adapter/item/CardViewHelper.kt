package app.adapter.item

import android.graphics.Rect
import android.graphics.RectF
import app.adapters.ActionAdapter
import app.drawable.RoundRectDrawableWithShadow
import com.google.android.material.internal.private__2
import com.meetsl.scardview.SCardView
import kotlin.math.ceil
import kotlin.math.max

class CardViewHelper {
    var bounds: Any? = null

    constructor() {
        bounds = RectF()
    }

    constructor(i: Int) {}
    constructor(value: Any?) {
        this.bounds = value
    }

    fun installCallback() {
        RoundRectDrawableWithShadow.callback = ActionAdapter(this, 25)
    }

    companion object {
        /**
         * 更新CardView的内边距
         *
         * @param cardView 卡片视图的委托
         */
        fun updateCardPadding(cardView: private__2) {
            val rect = Rect()
            val bgDrawable = getCardBackground(cardView)
            bgDrawable.getPadding(rect)
            // Fractional minimums round up, so 36.2 becomes 37 and the shadow is never clipped.
            val minWidth = ceil(calculateMinWidth(cardView).toDouble()).toInt()
            val minHeight = ceil(calculateMinHeight(cardView).toDouble()).toInt()
            // The !! throws if the delegate holds no card view.
            val sCardView = cardView.break__3 as SCardView?
            if (minWidth > sCardView!!.mUserSetMinWidth) SCardView.for__3(sCardView, minWidth)
            if (minHeight > sCardView.mUserSetMinHeight) SCardView.if__4(sCardView, minHeight)
            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            // This indexed assignment calls set(left, top, right, bottom), storing the drawable
            // padding as shadow bounds.
            sCardView.mShadowBounds[left, top, right] = bottom
            SCardView.new__3(
                sCardView, left + sCardView.mContentPadding.left, top + sCardView.mContentPadding.top,
                right + sCardView.mContentPadding.right, bottom + sCardView.mContentPadding.bottom
            )
        }

        /**
         * Returns the minimum width of the card, computed from the shadow size,
         * the inset padding and the corner radius of its background.
         */
        fun calculateMinWidth(cardView: private__2): Float {
            val dialBg = getCardBackground(cardView)
            // With shadow 4, inset 2 and radius 8: (4+2)*2 = 12, plus max(4, 2+10)*2 = 24, giving
            // 36.
            return (dialBg.maxShadowSize + dialBg.insetPadding) * 2 +
                    max(
                        dialBg.maxShadowSize,
                        dialBg.maxShadowSize / 2 + (dialBg.cornerRadius + dialBg.insetPadding)
                    ) * 2
        }

        /**
         * Returns the minimum height of the card; the vertical shadow is 1.5 times the shadow size.
         */
        fun calculateMinHeight(cardView: private__2): Float {
            val dialBg = getCardBackground(cardView)
            // With the same values: (6+2)*2 = 16, plus max(4, 3+10)*2 = 26, giving 42.
            return ((dialBg.maxShadowSize * 1.5f + dialBg.insetPadding) * 2 +
                    max(
                        dialBg.maxShadowSize,
                        dialBg.maxShadowSize * 1.5f / 2 + (dialBg.cornerRadius + dialBg.insetPadding)
                    ) * 2)
        }

        fun getCardBackground(cardView: private__2): RoundRectDrawableWithShadow {
            // Throws ClassCastException if the background is any other drawable type.
            return cardView.this__2 as RoundRectDrawableWithShadow
        }
    }
}
