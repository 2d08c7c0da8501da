/*
 * Answers every call on stub proxies with a harmless value while recording which ads and listeners
 * belong to which proxy. Void calls are checked against the two lists of void methods and passed
 * to reportError with adMap. Other primitive results get the type's zero value, and String results
 * get the empty string. Calls returning an object hand back either the proxy itself or a new proxy
 * backed by this same handler, so chained calls keep working. Along the way the handler fills
 * proxyTargets (produced object to the proxy it came from), adMap (object to Ad) and the shared
 * listener map, all passed in or shared from outside.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;

public final class AdInvocationHandler implements InvocationHandler {
  public final ArrayList<Method> adMethods;
  public final Method adLoadMethod;
  public final Method adShowMethod;
  public final ArrayList<Method> listenerMethods;

  public final HashMap<Object, Object> proxyTargets;

  public final ArrayList<Method> voidMethodsFirst;
  public final ArrayList<Method> voidMethodsSecond;

  public final HashMap<Object, Ad> adMap;

  public final ArrayList<Method> targetMethods;

  public AdInvocationHandler(
          final ArrayList<Method> voidMethodsFirst,
          final HashMap<Object, Ad> adMap,
          final ArrayList<Method> voidMethodsSecond,
          final ArrayList<Method> listenerMethods,
          final HashMap<Object, Object> proxyTargets,
          final ArrayList<Method> targetMethods,
          final ArrayList<Method> adMethods,
          final Method adLoadMethod,
          final Method adShowMethod) {
    this.voidMethodsFirst = voidMethodsFirst;
    this.adMap = adMap;
    this.voidMethodsSecond = voidMethodsSecond;
    this.listenerMethods = listenerMethods;
    this.proxyTargets = proxyTargets;
    this.targetMethods = targetMethods;
    this.adMethods = adMethods;
    this.adLoadMethod = adLoadMethod;
    this.adShowMethod = adShowMethod;
  }

  @Override
  public final Object invoke(final Object proxy,
                             final Method method,
                             final Object[] args) {
    if (method.getReturnType().isPrimitive()) {
      if (method.getReturnType().equals(void.class)) {
        for (final Method mth : voidMethodsFirst) {
          // A method may sit in both lists; within each list the loop stops at the first match for
          // which reportError returns true.
          if (DynamicLoaderFallback.equalsMethods(method, mth)) {
            if (DynamicLoaderFallback.reportError(proxy, adMap)) {
              break;
            }
          }
        }
        for (final Method mth : voidMethodsSecond) {
          if (DynamicLoaderFallback.equalsMethods(method, mth)) {
            if (DynamicLoaderFallback.reportError(proxy, adMap)) {
              break;
            }
          }
        }
        return null;
      } else {
        // default value of the primitive return type
        return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
      }
    } else if (method.getReturnType().equals(String.class)) {
      // String results are the empty string, not null.
      return "";
    } else {
      // builder-style calls return the proxy itself, anything else gets a new stub proxy
      final Object target;
      // Proxies built below implement exactly one interface, so index 0 is that interface; a
      // matching return type means a builder-style call that returns the same proxy.
      if (method.getReturnType().equals(proxy.getClass().getInterfaces()[0])) {
        target = proxy;
      } else {
        target = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(),
                new Class[] { method.getReturnType() }, this);
      }
      for (final Method mth : listenerMethods) {
        if (DynamicLoaderFallback.equalsMethods(method, mth)) {
          // The key is the object this proxy was produced from, as recorded in proxyTargets, or
          // null if none was recorded; args[0] must be an AdListener or the cast throws
          // ClassCastException.
          DynamicLoaderFallback.sApiProxyToAdListenersMap.put(
                  proxyTargets.get(proxy), (AdListener) args[0]);
          break;
        }
      }
      for (final Method mth : targetMethods) {
        if (DynamicLoaderFallback.equalsMethods(method, mth)) {
          // Links target to the proxy that produced it; when target is the proxy itself, the entry
          // maps the proxy to itself.
          proxyTargets.put(target, proxy);
        }
      }
      for (final Method mth : adMethods) {
        if (DynamicLoaderFallback.equalsMethods(method, mth)) {
          // Every Ad argument is stored under target, so with several Ad arguments the last one
          // wins.
          for (final Object param : args) {
            if (param instanceof Ad) {
              adMap.put(target, (Ad) param);
            }
          }
        }
      }
      // Both the load and show methods expect the Ad first and the key second; the second argument
      // becomes the key, not the returned target.
      if (DynamicLoaderFallback.equalsMethods(method, adLoadMethod)) {
        adMap.put(args[1], (Ad) args[0]);
      }
      if (DynamicLoaderFallback.equalsMethods(method, adShowMethod)) {
        adMap.put(args[1], (Ad) args[0]);
      }
      return target;
    }
  }
}
