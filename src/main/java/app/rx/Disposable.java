/*
 * Empty interface declaring no methods; implementing it adds no behavior.
 */
package app.rx;

public interface Disposable {
}
