/*
 * Empty marker interface; PreDrawListener casts each pending callback through it to SizeCallback.
 */
package app.ui;

public interface SizeCallbackMarker {
}
