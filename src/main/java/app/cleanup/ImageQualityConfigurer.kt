/*
 * Fills an image compression constraint set with a quality value, a maximum width and height for
 * sampling, and JPEG output format.
 */
package app.cleanup

import android.graphics.Bitmap
import imagecompress.ConstraintSet
import imagecompress.FormatConstraint
import imagecompress.QualityConstraint
import imagecompress.SampleSizeConstraint

class ImageQualityConfigurer(
    private val jpegQuality: Int,
    private val maxWidth: Int,
    private val maxHeight: Int
) :
    (ConstraintSet) -> Unit {
    override fun invoke(constraint: ConstraintSet) {
        // A throwable from any add is swallowed, which keeps the constraints already added before
        // it.
        try {
            constraint.addConstraint(QualityConstraint(jpegQuality))
            constraint.addConstraint(SampleSizeConstraint(maxWidth, maxHeight))
            constraint.addConstraint(FormatConstraint(Bitmap.CompressFormat.JPEG))
        } catch (_: Throwable) {
        }
    }
}
