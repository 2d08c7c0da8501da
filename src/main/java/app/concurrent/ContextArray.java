package app.concurrent;

import kotlin.coroutines.CoroutineContext;

import coroutines.HiddenVideoLoader;

/**
 * values and jobs are parallel arrays of the same size, indexed together.
 */
public final class ContextArray {

	public final CoroutineContext context;
	public final Object[] values;
	public final HiddenVideoLoader[] jobs;

	public ContextArray(int size, CoroutineContext context) {
		this.context = context;
		this.values = new Object[size];
		this.jobs = new HiddenVideoLoader[size];
	}
}
