/*
 * Root of a constructor chain whose constructors do nothing and ignore their argument.
 */
package app.base;

public class ObjectBase {
    public ObjectBase() {}

    public ObjectBase(int i) {}
}
