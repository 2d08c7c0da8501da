package com.facebook.ads.internal.dynamicloading;

import app.support2.ActivityCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * In mode 0 each call is recorded on a ProxyHolder; any other mode forwards it to a ActivityCallback.
 */
public final class ForwardingInvocationHandler implements InvocationHandler {
  public final int mode;
  public final Object target;

  public ForwardingInvocationHandler(final Object target, final int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    switch (mode) {
      case 0:
        // records the called method on the holder
        if (!"toString".equals(method.getName())) {
          ((ProxyHolder) target).lastMethod = method;
        }
        return null;
      default:
        // forwards the call to the same method resolved through the target's class loader
        ActivityCallback bootstrapped = (ActivityCallback) target;
        ClassLoader cl = ActivityCallback.class.getClassLoader();
        try {
          // Resolved by name through ActivityCallback's loader. getDeclaredMethod needs identical
          // parameter types and does not find inherited methods.
          Class<?> delegateType = Class.forName(method.getDeclaringClass().getName(), true, cl);
          Class<?>[] paramTypes = method.getParameterTypes();
          Method delegateMethod = delegateType.getDeclaredMethod(method.getName(), paramTypes);
          return delegateMethod.invoke(bootstrapped, args);
        } catch (InvocationTargetException exception) {
          // Unwrapped so callers see the delegate's own exception.
          throw exception.getTargetException();
        } catch (ReflectiveOperationException exception) {
          throw new RuntimeException("Reflection failed for method " + method, exception);
        }
    }
  }
}
