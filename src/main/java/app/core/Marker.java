package app.core;

/** Маркерный интерфейс. */
public interface Marker {
}
