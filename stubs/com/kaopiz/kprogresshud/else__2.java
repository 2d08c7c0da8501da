// Stand-in for KProgressHUD's spinning image view (com.kaopiz.kprogresshud, not served by the Maven
// registry here), under the name the app's TaskRunner kind 22 uses. Written from that caller: the
// current angle, the frame delay and the "still spinning" flag that its tick reads and advances.
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

public class else__2 extends ImageView {
    /** Current rotation angle in degrees. */
    public float goto__3;
    /** Delay between frames in milliseconds. */
    public float this__2 = 1000f / 12;
    /** True while the spinner is attached and keeps posting its tick. */
    public boolean break__3;

    public else__2(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(goto__3, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
    }
}
