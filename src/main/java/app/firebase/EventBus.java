/*
 * Stores listeners in a two-level map: the outer map is keyed by a class and holds a concurrent
 * map from key to listener. Registration runs under the instance lock, so the inner map is created
 * exactly once before any listener is put into it.
 */
package app.firebase;

import app.lifecycle.ContentResolverHelper;
import app.marker.Flag;
import app.marker.Tag;

import com.google.firebase.analytics.connector.zza;
import com.google.firebase.analytics.connector.zzb;
import com.google.firebase.concurrent.UiExecutor;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventBus implements Flag, Tag {
  public final HashMap subscriberMap = new HashMap();
  public ArrayDeque pendingEvents = new ArrayDeque();

  public EventBus(UiExecutor executor) {
  }

  public final void subscribe(zza listener, zzb key) {
    synchronized(this) {
      // Every listener goes into the single inner map keyed by ContentResolverHelper.class; that
      // map is created on the first registration, and registering an equal key again replaces the
      // earlier listener.
      if (!this.subscriberMap.containsKey(ContentResolverHelper.class)) {
        this.subscriberMap.put(ContentResolverHelper.class, new ConcurrentHashMap());
      }

      ((ConcurrentHashMap)this.subscriberMap.get(ContentResolverHelper.class)).put(key, listener);
    }
  }
}
