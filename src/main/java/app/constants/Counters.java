/*
 * Holds a shared integer constant, zero, for other code to reference.
 */
package app.constants;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Counters {
  public static final int ZERO = 0;

  static {
    new AtomicInteger(1);
  }
}
