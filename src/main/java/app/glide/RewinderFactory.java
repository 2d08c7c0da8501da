/*
 * Chooses, by an integer type code fixed at construction, how raw data is wrapped for Glide's data
 * loading and which data class it reports. Code 0 handles ByteBuffers, 1 any object, and every
 * other value ParcelFileDescriptors.
 */
package app.glide;

import app.support2.ActivityCallback;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.else__2;
import com.bumptech.glide.load.data.goto__2;
import com.bumptech.glide.load.data.this_;

import java.nio.ByteBuffer;

public final class RewinderFactory implements else__2 {
  // 0: ByteBuffer, 1: any object, otherwise ParcelFileDescriptor
  public final int type;

  public RewinderFactory(int type) {
    this.type = type;
  }

  @Override
  public final goto__2 for__3(Object data) {
    switch (this.type) {
      case 0:
        ByteBuffer buffer = (ByteBuffer)data;
        return new ActivityCallback(buffer, 8);
      case 1:
        return new this_(data);
      default:
        // Any code other than 0 and 1 casts the data, so an argument that is not a
        // ParcelFileDescriptor throws ClassCastException here.
        return new this_((ParcelFileDescriptor)data);
    }
  }

  @Override
  public final Class if__4() {
    switch (this.type) {
      case 0:
        return ByteBuffer.class;
      case 1:
        // Type 1 reports no data class, so any caller asking for it gets an exception.
        throw new UnsupportedOperationException("Not implemented");
      default:
        return ParcelFileDescriptor.class;
    }
  }
}
