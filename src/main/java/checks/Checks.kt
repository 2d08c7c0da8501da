package checks

object Checks {
    /** Throws IllegalArgumentException with [message] when [condition] is false. */
    @JvmStatic
    fun requireThat(message: String, condition: Boolean) {
        require(condition) { message }
    }
}
