/*
 * Result texts; the one-argument constructor fills only resultMessage, leaving the rest empty.
 */
package obsavio

data class CleanResult(
    val doneTitle: String,
    val doneMessage: String,
    val resultTitle: String,
    val resultMessage: String
) {
    constructor(resultMessage: String) : this("", "", "", resultMessage)
}
