// Stands in for WorkManager's ContentUriTriggers set (gone from the served work-runtime 2.8.1),
// which AppUtils2.deserializeUriList fills. Only the called member.
package worktriggers

class ContentUriTriggers {
    val entries: MutableSet<ContentUriTrigger> = LinkedHashSet()
}
