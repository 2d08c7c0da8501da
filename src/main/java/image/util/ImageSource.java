/*
 * Holds one path string, fixed when the object is built.
 */
package image.util;

public final class ImageSource {

    public final String path;

    public ImageSource(String path) {
        this.path = path;
    }
}
