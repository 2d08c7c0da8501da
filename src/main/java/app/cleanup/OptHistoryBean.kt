package app.cleanup

data class OptHistoryBean(
    val fileSize: Long,
    val optTime: Long,
    val filePath: String,
    val type: String
) {
    // filePath comes first in the hash and in the text form
    override fun hashCode(): Int {
        // Hashes exactly the four constructor properties, so it stays consistent with the
        // generated equals.
        var result = filePath.hashCode()
        result = result * 31 + fileSize.hashCode()
        result = result * 31 + optTime.hashCode()
        return result * 31 + type.hashCode()
    }

    override fun toString(): String =
        "OptHistoryBean(filePath=$filePath, fileSize=$fileSize, optTime=$optTime, type=$type)"
}
