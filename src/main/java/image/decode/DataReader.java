/*
 * Sequential reader of shorts, single bytes and byte runs, with skipping; every call may throw
 * IOException.
 */
package image.decode;

import java.io.IOException;

public interface DataReader {
    short readShort() throws IOException;

    int readBytes(int length, byte[] buffer) throws IOException;

    int readByte() throws IOException;

    long skip(long length) throws IOException;
}
