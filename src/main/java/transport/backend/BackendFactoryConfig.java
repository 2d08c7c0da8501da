package transport.backend;

import android.content.Context;

import time.Clock;

/** Values used to build the context handed to a backend factory. */
public final class BackendFactoryConfig {
  public final Context context;
  public final Clock uptimeClock;
  public final Clock wallClock;

  /**
   * All three values are stored as given, with no null checks, and are read when a backend is
   * built.
   */
  public BackendFactoryConfig(Context context, Clock uptimeClock, Clock wallClock) {
    this.context = context;
    this.uptimeClock = uptimeClock;
    this.wallClock = wallClock;
  }
}
