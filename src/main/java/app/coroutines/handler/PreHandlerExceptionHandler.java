/*
 * Coroutine exception handler that, on API levels 26 and 27 only, hands each exception to the
 * thread pre-handler from Thread.getUncaughtExceptionPreHandler. The method is looked up
 * reflectively once, and the result or null is cached in a volatile field. On other API levels the
 * exception is not forwarded here.
 */
package app.coroutines.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import coroutines.ExceptionHandler;
import coroutines.ExceptionKey;

import org.jetbrains.annotations.Nullable;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {

    // Holds `this` until the reflective lookup has run, then the found method or null.
    @Nullable
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionKey.key);
    }

    public void handleException(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        int i = Build.VERSION.SDK_INT;
        // Example: SDK_INT 28 fails i < 28 and SDK_INT 25 fails 26 <= i, so neither runs the
        // lookup or forwards anything.
        if (26 <= i && i < 28) {
            final Object current = _preHandler;
            Method method = null;
            // While the field still points at this, no lookup has finished yet; two threads
            // arriving together may both perform it.
            if (current != this) {
                method = (Method) current;
            } else {
                try {
                    Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver.
                    if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) {
                        method = m;
                    }
                } catch (Throwable ignored) {}
                // Null is cached too, so a failed lookup is not retried on later calls.
                _preHandler = method;
            }
            final Object handler;
            if (method != null) {
                handler = method.invoke(null, new Object[0]);
            } else {
                handler = null;
            }
            // A returned value that is not an UncaughtExceptionHandler, including null, is dropped
            // and nothing is forwarded.
            final Thread.UncaughtExceptionHandler downstreamHandler = handler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handler : null;
            if (downstreamHandler != null) {
                downstreamHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
