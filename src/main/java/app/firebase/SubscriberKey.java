/*
 * Pairs a component handle with an immediate flag as a value key; two keys are equal only when
 * both handle and flag match, so they suit hash-based collections.
 */
package app.firebase;

public final class SubscriberKey {
  public final ComponentKey handle;
  public final boolean immediate;

  public SubscriberKey(ComponentKey handle, boolean immediate) {
    this.handle = handle;
    this.immediate = immediate;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof SubscriberKey && ((SubscriberKey)other).handle.equals(this.handle) && ((SubscriberKey)other).immediate == this.immediate;
  }

  @Override
  public final int hashCode() {
    // Mixes the handle hash with 1000003, then XORs in the flag's Boolean hash (1231 or 1237), so
    // keys differing only in the flag hash differently.
    return (this.handle.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.immediate).hashCode();
  }
}
