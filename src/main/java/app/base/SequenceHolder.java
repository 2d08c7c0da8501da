/*
 * Passes 0 up to ObjectMid from both constructors and statically returns ConfigCache's sequence
 * field as read.
 */
package app.base;

import kotlin.sequences.Sequence;

public class SequenceHolder extends ObjectMid {
    public SequenceHolder() {
        super(0);
    }

    public static Sequence getSequence() {
        return ConfigCache.sequence;
    }

    public SequenceHolder(int i) {
        super(0);
    }
}
