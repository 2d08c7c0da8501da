/*
 * Extends ObjectBase; both constructors call its int constructor with 0, whatever argument they
 * get.
 */
package app.base;

public class ObjectMid extends ObjectBase {
    public ObjectMid() {
        super(0);
    }

    public ObjectMid(int i) {
        super(0);
    }
}
