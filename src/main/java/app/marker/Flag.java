/*
 * Interface with no methods, used only as a type marker.
 */
package app.marker;

public interface Flag {
}
