/*
 * Wraps one DependencyContainer as an entry in a container's listener list.
 */
package app.lifecycle;

public final class ListenerRecord
{
	public final DependencyContainer listener;
	
	public ListenerRecord(final DependencyContainer listener)
	{
		this.listener = listener;
	}
}
