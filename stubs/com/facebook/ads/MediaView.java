// Stand-in for Meta Audience Network's MediaView (com.facebook.ads), which can't be had here.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
