/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.marker2;

public interface Marker {
}
