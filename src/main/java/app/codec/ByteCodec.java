package app.codec;

import app.util.CrashReporter;

import kotlin.text.case__2;

public abstract class ByteCodec extends CrashReporter {

  /**
   * Writes the lowest {@code byteCount} bytes of {@code v} as hex digit pairs into {@code out},
   * starting at {@code pos}, most significant byte first.
   */
  public static final void writeLongBytes(long v, byte[] out, int pos, int byteCount) {
    // Writes backwards from the end of the range. For example, pos 0 and byteCount 4 fill
    // out[0..7] from index 7 down.
    int offset = pos + (byteCount << 1);
    for (int i = 0; i < byteCount; i++) {
      int table = (int)(0xFF & v);
      // Each table entry holds two output bytes; the low one goes last.
      int a = case__2.if__4[table];
      out[--offset] = (byte)a;
      out[--offset] = (byte)(a >> 8);

      v >>= 8;
    }
  }
}
