package comments

/**
 * One user comment shown as a page of the remove-ads carousel.
 */
data class CommentItem(val text: String)
