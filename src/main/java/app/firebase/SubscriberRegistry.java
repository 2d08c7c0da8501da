/*
 * Holds two hash sets, of subscribers and pending entries, alongside the owner given at
 * construction.
 */
package app.firebase;

import java.util.HashSet;

public final class SubscriberRegistry {
  public final HashSet subscribers = new HashSet();
  public final HashSet pending = new HashSet();
  public final BusOwner owner;

  public SubscriberRegistry(BusOwner owner) {
    this.owner = owner;
  }
}
