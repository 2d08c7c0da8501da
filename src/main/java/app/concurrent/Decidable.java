/*
 * Base for an object that produces a decision for an affected object. Its toString shows the
 * simple class name and a hex identity address.
 */
package app.concurrent;

import coroutines.CoroutineLauncher;

public abstract class Decidable {

	public abstract Object decide(Object affected);

	@Override
	public final String toString() {
		String name = this.getClass().getSimpleName();
		String address = CoroutineLauncher.getHexAddress(this);
		return name + '@' + address;
	}
}
