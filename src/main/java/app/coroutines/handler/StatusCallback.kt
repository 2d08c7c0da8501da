package app.coroutines.handler

/**
 * Told of each object a junk scan finds: the object, the group it was added to and the path
 * info it came from.
 */
interface StatusCallback<in A, in B, in C, out R> : suspend (A, B, C) -> R
