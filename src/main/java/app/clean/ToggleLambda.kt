package app.clean

/**
 * Has no state, so one instance can serve every caller.
 */
class ToggleLambda : suspend (Boolean) -> Unit {
    // The toggle state is ignored.
    override suspend fun invoke(checked: Boolean) {
    }
}
