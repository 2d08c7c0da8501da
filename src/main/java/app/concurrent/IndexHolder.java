/*
 * Immutable holder for a single int index.
 */
package app.concurrent;

public final class IndexHolder {
	public final int index;

	public IndexHolder(int index) {
		this.index = index;
	}
}
