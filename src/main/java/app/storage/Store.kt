package app.storage

/**
 * Base of the typed value stores (TaskStore holds OrganizerTask values); it adds no members.
 */
open class Store<T>
