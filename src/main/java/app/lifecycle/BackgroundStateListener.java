/*
 * Reacts to background state changes from BackgroundDetector. Under the shared lock it copies the
 * container set and, for each started container, walks its listener records. On a move to the
 * foreground it calls pause on each listed container's current request, while a move to the
 * background walks the records and changes nothing.
 */
package app.lifecycle;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener
{

	public void onBackgroundStateChanged(final boolean background)
	{
		Iterable removedContainers = null;
		synchronized( DependencyContainer.lock )
		{
			// The list is a copy of the map's values taken now, so the loop sees a fixed set of
			// containers.
			removedContainers = new ArrayList( DependencyContainer.containers.values() );
			Iterator iterator = removedContainers.iterator();
			while( iterator.hasNext() )
			{
				DependencyContainer container = (DependencyContainer) iterator.next();
				if( container.started.get() )
				{
					Iterator iterator1 = (Iterator) container.listeners.iterator();
					while( iterator1.hasNext() )
					{
						ListenerRecord listener = (ListenerRecord) iterator1.next();
						// The record's container supplies the request through its requestRef.
						DependencyContainer clistener = listener.listener;
						// Only a return to the foreground triggers the request.
						if( !background )
						{
							((app.tasks.Request) clistener.requestRef.get()).pause();
						}
					}
				}
			}
		}
	}

	public static final AtomicReference instanceRef;

	static 
	{
		instanceRef = new AtomicReference();
	}
}
