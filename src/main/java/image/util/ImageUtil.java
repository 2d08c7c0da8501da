/*
 * Static helpers for reading image bytes and decoding integers.
 */
package image.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public enum ImageUtil {

    SINGLE;

    /**
     * These three bytes open every JPEG file.
     */
    public final byte[] jpegHeader = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};

    static {
        ArrayList<String> extensions = new ArrayList<>();
        extensions.add(".jpg");
        extensions.add(".jpeg");
        extensions.add(".png");
        extensions.add(".webp");
        extensions.add(".gif");
    }

    /**
     * Copies the stream in 4096-byte chunks; any exception while reading yields an empty array,
     * and the input stream itself is left open.
     */
    public static byte[] readFully(FileInputStream in) {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        try {
            while ((read = in.read(buffer, 0, buffer.length)) != -1) {
                bout.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return new byte[0];
        } finally {
            try {
                bout.close();
            } catch (IOException e) {
                /* Ignore */
            }
        }
        return bout.toByteArray();
    }

    /**
     * Reads len bytes from offset, first byte most significant unless reverse is set; for bytes
     * {0x01, 0x02} and len 2 this gives 258, or 513 when reversed, and with len above 4 the
     * earlier bytes are shifted out of the int.
     */
    public static int readInteger(byte[] data, int offset, int len, boolean reverse) {
        int result = 0;
        int shift = reverse ? (len - 1) : 0;
        int inc = reverse ? -1 : 1;
        while ((len--) > 0) {
            result = (result << 8) + (data[offset + shift] & 0xFF);
            shift = shift + inc;
        }
        return result;
    }
}
