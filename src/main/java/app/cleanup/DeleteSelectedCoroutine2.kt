/*
 * Deletes each selected item in the activity's image group one at a time while a loading indicator
 * shows, and removes each item from the group after its file is handled. It then passes the
 * collected paths with the activity to try__2.d, hides loading, refreshes the adapter and counts
 * the use.
 */
package app.cleanup

import app.clean2.JunkUtils
import com.bumptech.glide.try__2
import com.quarinor.organizer.ui.activity.cleanup.PhotoExifActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteSelectedCoroutine2(activity: PhotoExifActivity): Any? {
    activity.showLoading()
    val allSelected = activity.binding.imageGroup.getAllSelected();
    var footGroup = ArrayList<String>();
    for (media in allSelected) {
        // File deletion runs on the IO dispatcher, and the loop resumes in the calling coroutine's
        // context before removeItem touches the group.
        withContext(Dispatchers.IO) {
            deleteFileCoroutine2(media, footGroup)
        };
        activity.binding.imageGroup.removeItem(media);
    }
    try__2.d(activity, footGroup.toTypedArray());
    activity.dismissLoading()
    activity.binding.imageGroup.myAdapter.notifyDataSetChanged()
    JunkUtils.countUsedFunction();
    return Unit;
}
