/*
 * Builds named threads by wrapping each task in a TaskRunnable that also carries this factory,
 * then handing it to a DefaultThreadFactory and naming the result.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory
{

	public final AtomicInteger threadCounter;
	public final DefaultThreadFactory delegate;
	public final String name;
	public final Sentinel sentinel;
	public final boolean daemon;
	
	public Thread newThread(final Runnable target) {
		Thread result = delegate.newThread(new TaskRunnable(0, this, target));
		// getAndIncrement numbers threads from 0 without races, so for name "disk" the first two
		// are glide-disk-thread-0 and glide-disk-thread-1.
		result.setName("glide-" + name + "-thread-" + threadCounter.getAndIncrement());
		return result;
	}

	public NamedThreadFactory(final DefaultThreadFactory delegate, final String name, final boolean daemon)
	{
		this.threadCounter = new AtomicInteger();
		this.delegate = delegate;
		this.name = name;
		this.sentinel = Sentinel.instance;
		this.daemon = daemon;
	}
}
