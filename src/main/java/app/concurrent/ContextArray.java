/*
 * Holds, for one coroutine context, two arrays of equal length: saved values and
 * ThreadContextElement entries, both allocated empty at a size fixed up front.
 */
package app.concurrent;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ContextArray {

	public final CoroutineContext context;
	public final Object[] values;
	public final ThreadContextElement[] jobs;

	public ContextArray(int size, CoroutineContext context) {
		this.context = context;
		this.values = new Object[size];
		this.jobs = new ThreadContextElement[size];
	}
}
