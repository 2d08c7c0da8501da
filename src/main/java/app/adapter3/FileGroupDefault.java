/*
 * Empty final subclass of FileTreeAdapter that adds no fields or behaviour.
 */
package app.adapter3;

public final class FileGroupDefault extends FileTreeAdapter {
}
