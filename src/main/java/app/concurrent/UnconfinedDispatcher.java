/*
 * Abstract JunkQueries whose isDispatchNeeded always returns false, so callers asking it are told
 * no dispatch step is needed.
 */
package app.concurrent;

public abstract class UnconfinedDispatcher extends JunkQueries {
	
	@Override
	public final boolean isDispatchNeeded() {
		return false;
	}
}
