/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, when the class
 * loads, and keeps the Method for reflective calls.
 */
package app.concurrent;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelSupport {
	
	// null when the method cannot be looked up
	public static final Method removeOnCancelMethod;
	
	static {
		Method method = null;
		try {
			Class[] parameterTypes = {boolean.class};
			// getMethod only finds public methods. Any Throwable from the lookup is swallowed,
			// leaving method as null.
			method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
		} catch (Throwable e) {
		}

		removeOnCancelMethod = method;
	}
}
