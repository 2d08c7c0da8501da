/*
 * Resource wrapper whose mode fixes the type of the held value: 0 Bitmap, 1 byte[], 2
 * AnimatedImageDrawable, and 3 or higher File. getSize, get, getResourceClass and recycle each
 * switch on mode and cast value to match. The general constructor trusts the caller to pair mode
 * and value. The byte[] and File constructors set the mode themselves and reject null through
 * Preconditions.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;

import app.adapters.Resource;
import util.BitmapSizes;
import util.Preconditions;

public final class ImageResource implements Resource {

    /**
     * Must match the runtime type of value, or the casts in every method throw ClassCastException.
     */
    public final int mode;
    public final Object value;

    public ImageResource(Object obj, int i) {
        this.mode = i;
        this.value = obj;
    }

    private final void recycleBitmap() {
    }

    private final void recycleBytes() {
    }

    private final void recycleFile() {
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return BitmapSizes.byteSizeOf((Bitmap) this.value);
            case 1:
                return ((byte[]) this.value).length;
            case 2:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.value;
                // Intrinsic area times bytes per ARGB_8888 pixel, doubled. For example, a 100x50
                // drawable at 4 bytes per pixel gives 4 * 5000 * 2 = 40000.
                return BitmapSizes.bytesPerPixel(Bitmap.Config.ARGB_8888) * (((Drawable) animatedImageDrawable).getIntrinsicHeight() * ((Drawable) animatedImageDrawable).getIntrinsicWidth()) * 2;
            default:
                // Files, and any mode above 2, count as size 1.
                return 1;
        }
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return (Bitmap) this.value;
            case 1:
                return (byte[]) this.value;
            case 2:
                return (AnimatedImageDrawable) this.value;
            default:
                return (File) this.value;
        }
    }

    @Override
    public final void recycle() {
        int i = this.mode;
        // Only mode 2 does any work: it stops the animation and then drops its callbacks. Bitmaps,
        // byte arrays and files are left untouched.
        if (i == 0 || i == 1) {
            return;
        }
        if (i != 2) {
            return;
        }
        ((AnimatedImageDrawable) this.value).stop();
        AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.value;
        animatedImageDrawable.clearAnimationCallbacks();
    }

    @Override
    public final Class getResourceClass() {
        switch (this.mode) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                // Reports Drawable rather than the concrete animated drawable class.
                return Drawable.class;
            default:
                // Uses the value's runtime class, so a File subclass reports that subclass.
                return ((File) this.value).getClass();
        }
    }

    public ImageResource(byte[] bArr) {
        this.mode = 1;
        Preconditions.checkNotNull(bArr, "Argument must not be null");
        this.value = bArr;
    }

    public ImageResource(File file) {
        this.mode = 3;
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.value = file;
    }
}
