/*
 * Empty interface that declares no methods.
 */
package app.rx;

public interface Task2 {
}
