/*
 * Bottom of the chain, whose constructors both pass 0 to SequenceHolder and drop their own
 * argument.
 */
package app.base;

public class ObjectLeaf extends SequenceHolder {
    public ObjectLeaf() {
        super(0);
    }

    public ObjectLeaf(int i) {
        super(0);
    }
}
