/*
 * Bitmap transform that shrinks a bitmap to fit inside the target size through
 * CacheEntry.centerInside, and returns a bitmap that already fits as the same instance. Every
 * instance is equal to every other, hashes to one constant and feeds the same ID bytes to the
 * digest, so all instances act as one key.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.security.MessageDigest;

import load.Encoding;
import pool.BitmapPool;

public final class CenterInsideTransform extends ItemHolder {
    /**
     * Encoded once with Encoding.CHARSET; changing these bytes changes every digest this transform
     * produces.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Encoding.CHARSET);

    @Override
    public final boolean equals(Object other) {
        return other instanceof CenterInsideTransform;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats every instance as equal.
        return -670243078;
    }

    /**
     * Example: a 200x100 bitmap with a 100x100 target goes to centerInside because its width is
     * larger, while an 80x60 bitmap is returned unchanged.
     */
    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Paint paint = CacheEntry.PAINT;
        // Only shrink bitmaps that are larger than the target in either dimension
        return toTransform.getWidth() > outWidth || toTransform.getHeight() > outHeight ? CacheEntry.centerInside(pool, toTransform, outWidth, outHeight) : toTransform;
    }
}
