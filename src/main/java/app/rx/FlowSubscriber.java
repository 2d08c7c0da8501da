/*
 * Receiver subtype that AbstractPublisher passes on directly, without a StrictSubscriber wrapper.
 */
package app.rx;

import app.streams.Receiver;

public interface FlowSubscriber extends Receiver {
}
