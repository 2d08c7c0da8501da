// Stands in for WorkManager's ContentUriTrigger entry (older work-runtime form), read back by
// AppUtils2.deserializeUriList.
package worktriggers

import android.net.Uri

data class ContentUriTrigger(val uri: Uri, val isTriggeredForDescendants: Boolean)
