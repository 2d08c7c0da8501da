/*
 * Returns true only when a PhotoFile's path exactly equals the stored value string.
 */
package app.organizer.tasks

class MatchKeyPredicate(val value: String, val flag: Int) : Function1<PhotoFile, Boolean> {
    override fun invoke(mediaItem: PhotoFile): Boolean {
        when (flag) {
            0 -> return mediaItem.path == value
            else -> return mediaItem.path == value
        }
    }
}
