/*
 * Callback that receives a bitmap with its BitmapPool, plus a separate finish notice.
 */
package image.decode;

import android.graphics.Bitmap;

import pool.BitmapPool;

public interface BitmapCallback {
    void onBitmapReady(BitmapPool bitmapPool, Bitmap bitmap);

    void onFinished();
}
