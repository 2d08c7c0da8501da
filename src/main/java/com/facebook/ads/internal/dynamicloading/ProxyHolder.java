/*
 * Makes proxies whose calls are only recorded: the mode-0 handler stores each called Method except
 * toString in lastMethod and returns null.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyHolder {
  public final ForwardingInvocationHandler handler =
          new ForwardingInvocationHandler(this, 0);
  public Method lastMethod;

  /**
   * clazz must be an interface, as Proxy.newProxyInstance requires.
   */
  public final Object createProxy(Class clazz) {
    return clazz.cast(Proxy.newProxyInstance(
            DynamicLoaderFallback.class.getClassLoader(),
            new Class[] { clazz },
            handler));
  }
}
