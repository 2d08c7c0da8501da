/*
 * Unchecked exception that carries only a message.
 */
package image.decode;

public final class ImageDecodeException extends RuntimeException {
    private static final long serialVersionUID = -2556382523004027815L;

    public ImageDecodeException(String message) {
        super(message);
    }
}
