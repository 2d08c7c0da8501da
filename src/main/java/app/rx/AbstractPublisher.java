/*
 * Base for publishers: subscribe routes each receiver to subscribeSafely, first wrapping any
 * receiver that is not a FlowSubscriber in a StrictSubscriber. subscribeSafely runs the subclass's
 * subscribeActual and turns unexpected throwables into NullPointerException.
 */
package app.rx;

import app.errors.ErrorChecks;
import app.streams.Receiver;
import app.streams.Source;

import io.reactivex.rxjava3.internal.subscribers.StrictSubscriber;

public abstract class AbstractPublisher implements Source {
  /**
   * Reads the rx3.buffer-size system property, default 128, and clamps it to at least 1; for
   * example, 0 gives 1.
   */
  public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));

  @Override
  public final void subscribe(Receiver subscriber) {
    if (subscriber instanceof FlowSubscriber) {
      this.subscribeSafely((FlowSubscriber)subscriber);
    } else {
      this.subscribeSafely(new StrictSubscriber<>(subscriber));
    }

  }

  public final void subscribeSafely(FlowSubscriber subscriber) {
    try {
      this.subscribeActual(subscriber);
    } catch (NullPointerException e) {
      // NullPointerExceptions pass through unchanged; other non-fatal errors are reported, then
      // rethrown as an NPE with the original as cause, because the reactive-streams rules limit
      // which exceptions subscribe may throw.
      throw e;
    } catch (Throwable e) {
      ErrorChecks.throwIfFatal(e);
      com.bumptech.glide.try__2.e(e);
      NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
      npe.initCause(e);
      throw npe;
    }
  }

  public abstract void subscribeActual(Receiver subscriber);
}
