/*
 * On its broadcast, releases every registered DependencyContainer while holding the shared lock,
 * then unregisters itself through the context it was built with, so later broadcasts no longer
 * reach it.
 */
package app.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundReceiver extends BroadcastReceiver
{
	public final void onReceive(Context receiverContext, final Intent intent)
	{
		// Holding DependencyContainer.lock keeps the containers map from changing while its values
		// are iterated.
		synchronized( DependencyContainer.lock )
		{
			Iterator iterator = DependencyContainer.containers.values().iterator();
			while( iterator.hasNext() )
			{
				DependencyContainer container = (DependencyContainer) iterator.next();
				container.release();
			}
		}
		context.unregisterReceiver(this);
	}


	public final Context context;

	public static final AtomicReference instanceRef;

	static 
	{
		instanceRef = new AtomicReference();
	}

	public BackgroundReceiver(final Context context)
	{
		this.context = context;
	}
}
