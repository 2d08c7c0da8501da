// Stand-in for SpinKit's SpinKitView (com.github.ybq.android.spinkit, not served by the Maven
// registry here): an indeterminate ProgressBar whose drawable the caller sets with
// setIndeterminateDrawable (the sprites in sprite/ and spritestyle/).
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
