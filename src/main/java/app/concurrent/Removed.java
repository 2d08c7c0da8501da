package app.concurrent;

public final class Removed {

	public final JunkQueries node;

	public Removed(JunkQueries node) {
		this.node = node;
	}

	@Override
	public final String toString() {
		// Wraps the node so that it prints as Removed[node].
		return "Removed[" + this.node + ']';
	}
}
