/*
 * Turns a six-argument file callback into a UI-thread insert on one of four photo cleanup screens,
 * chosen by kind. Each branch casts the activity to the screen type that its kind expects. It then
 * casts the untyped arguments to name, path, length, modified time, attribute map and a Long
 * value, and wraps them in a DelayedFileInsert tagged with the same kind. Kind 1 posts through
 * FileOperations.runOnUiThreadAndWait, while the others use the activity's own runOnUiThread.
 * Every branch returns Unit.
 */
package app.cleanup

import app.file.FileOperations
import com.quarinor.organizer.ui.activity.cleanup.BlurPhotoActivity
import com.quarinor.organizer.ui.activity.cleanup.CompressPhotoMainActivity
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import com.quarinor.organizer.ui.activity.cleanup.SimilarPhotoActivity
import com.quarinor.organizer.ui.base.CallbackAdBaseActivity

internal class ActivityPhotoCallback(
    private val activity: CallbackAdBaseActivity,
    private val kind: Int
) : ActivityCallback2 {
    override fun invoke(
        name: Any?,
        path: Any?,
        length: Any?,
        modifiedTime: Any?,
        attrs: Any?,
        file: Any?
    ): Any {
        when (kind) {
            0 -> {
                // Kind and activity must match: a mismatched pair throws ClassCastException here,
                // and a null or wrongly typed argument fails the same way on the casts below.
                activity as BlurPhotoActivity
                val fileName = name as String
                val filePath = path as String
                val fileLength = length as Long
                val fileModified = modifiedTime as Long
                // The map cast is unchecked, so wrong key or value types are not caught here.
                val fileAttrs = attrs as Map<String, Any>
                val fileValue = file as Long
                activity.runOnUiThread(DelayedFileInsert(activity, fileName, filePath, fileLength, fileModified, fileAttrs, fileValue, 0))
                return Unit
            }
            1 -> {
                activity as CompressPhotoMainActivity
                val fileName = name as String
                val filePath = path as String
                val fileLength = length as Long
                val fileModified = modifiedTime as Long
                val fileAttrs = attrs as Map<String, Any>
                val fileValue = file as Long
                // Only this branch uses FileOperations.runOnUiThreadAndWait instead of
                // activity.runOnUiThread.
                FileOperations.runOnUiThreadAndWait(activity, DelayedFileInsert(activity, fileName, filePath, fileLength, fileModified, fileAttrs, fileValue, 1))
                return Unit
            }
            2 -> {
                activity as PhotoExifActivity
                val fileName = name as String
                val filePath = path as String
                val fileLength = length as Long
                val fileModified = modifiedTime as Long
                val fileAttrs = attrs as Map<String, Any>
                val fileValue = file as Long
                activity.runOnUiThread(DelayedFileInsert(activity, fileName, filePath, fileLength, fileModified, fileAttrs, fileValue, 2))
                return Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2, negatives included, lands here and uses insert
                // tag 3.
                activity as SimilarPhotoActivity
                val fileName = name as String
                val filePath = path as String
                val fileLength = length as Long
                val fileModified = modifiedTime as Long
                val fileAttrs = attrs as Map<String, Any>
                val fileValue = file as Long
                activity.runOnUiThread(DelayedFileInsert(activity, fileName, filePath, fileLength, fileModified, fileAttrs, fileValue, 3))
                return Unit
            }
        }
    }
}
