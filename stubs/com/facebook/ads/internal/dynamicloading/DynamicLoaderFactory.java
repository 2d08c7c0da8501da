// Stand-in for Meta Audience Network's DynamicLoaderFactory (com.facebook.ads.internal.dynamicloading),
// which can't be had here: the loader hands out a media view API that shows nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoaderFactory {
    public static Loader makeLoader(Context context) {
        return new Loader();
    }

    public static final class Loader {
        public MediaViewApi createMediaViewApi() {
            return new MediaViewApi() {
                @Override
                public void initialize(MediaView.ConstructorParams params, MediaView mediaView) {
                }
            };
        }
    }
}
