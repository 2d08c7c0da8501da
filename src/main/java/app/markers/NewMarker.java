/*
 * Element-less marker annotation with default class retention, hidden from reflection.
 */
package app.markers;

public @interface NewMarker {
}
