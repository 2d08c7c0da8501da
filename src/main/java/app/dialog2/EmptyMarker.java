/*
 * Declares a final class with no members or behaviour.
 */
package app.dialog2;

public final class EmptyMarker {}
