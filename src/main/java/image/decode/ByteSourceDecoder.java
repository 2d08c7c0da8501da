/*
 * Resource decoder for two input types, chosen by mode: mode 0 takes a ByteBuffer and any other
 * mode a ParcelFileDescriptor. decode wraps the input in an instanceof__2 built with the
 * downsampler's parsers and ArrayPool. It then hands that to BitmapDownsampler.decode with the
 * requested size, the options and DEFAULT_CALLBACKS. handles decides whether an input is accepted:
 * buffers always are, and descriptors depend on device and size checks.
 */
package image.decode;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.google.common.reflect.instanceof__2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.adapters.Resource;
import load.LoadOptions;
import load.ResourceDecoder;
import pool.ArrayPool;

public final class ByteSourceDecoder implements ResourceDecoder {

    /**
     * 0 means ByteBuffer input and any other value means ParcelFileDescriptor; input of the other
     * type throws ClassCastException at the cast.
     */
    public final int mode;

    public final BitmapDownsampler downsampler;

    public ByteSourceDecoder(BitmapDownsampler downsampler, int i) {
        this.mode = i;
        this.downsampler = downsampler;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, LoadOptions loadOptions) throws IOException {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                BitmapDownsampler bufferDownsampler = this.downsampler;
                ArrayList parsers = bufferDownsampler.parsers;
                ArrayPool arrayPool = bufferDownsampler.arrayPool;
                instanceof__2 bufferReader = new instanceof__2(byteBuffer, parsers, arrayPool, 9);
                // i and i2 are the requested width and height, passed on unchanged.
                return bufferDownsampler.decode(bufferReader, i, i2, loadOptions, BitmapDownsampler.DEFAULT_CALLBACKS);
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                BitmapDownsampler fileDownsampler = this.downsampler;
                ArrayList fileParsers = fileDownsampler.parsers;
                ArrayPool fileArrayPool = fileDownsampler.arrayPool;
                instanceof__2 fileReader = new instanceof__2(parcelFileDescriptor, fileParsers, fileArrayPool);
                return fileDownsampler.decode(fileReader, i, i2, loadOptions, BitmapDownsampler.DEFAULT_CALLBACKS);
        }
    }

    @Override
    public final boolean handles(Object obj, LoadOptions loadOptions) {
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // getClass throws NullPointerException when downsampler is null; otherwise every
                // ByteBuffer is accepted.
                this.downsampler.getClass();
                return true;
            default:
                // The manufacturer match ignores case. For example, a 600 MiB descriptor
                // (629145600 bytes) gives false on such a device but true elsewhere, unless the
                // fingerprint is exactly "robolectric".
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                // Rejects files over 512 MiB on Huawei and Honor devices, and everything under Robolectric
                return !(("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) && parcelFileDescriptor.getStatSize() > 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
        }
    }
}
