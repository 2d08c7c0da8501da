/*
 * Narrows a three-argument suspend action to the two-argument form, always passing null as the
 * third argument.
 */
package app.clean

class CleanGroupLambda(val action: suspend (CleanObject, CleanObjectGroup, Any?) -> Unit, val mode: Int) : suspend (CleanObject, CleanObjectGroup) -> Unit {
    override suspend fun invoke(obj: CleanObject, group: CleanObjectGroup) {
        action.invoke(obj, group, null)
    }
}
