/*
 * Holds a base path, a header map and an application context taken from a drawable callback. The
 * constructor normalises the path and leaves the context null when the callback is not a View.
 */
package app.cache2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class FileCache {

    public static final Object LOCK = new Object();
    public final Context appContext;
    public final String basePath;
    public final Map headers;

    public FileCache(final Drawable.Callback view, final String basePath, final Map headers) {
        super();
        // A non-empty path gets a trailing slash: "img" becomes "img/", while "img/", "" and null
        // are stored unchanged.
        if (!TextUtils.isEmpty(basePath) && basePath.charAt(basePath.length() - 1) != '/') {
            this.basePath = basePath.concat("/");
        } else {
            this.basePath = basePath;
        }
        this.headers = headers;
        if (view instanceof View) {
            appContext = ((View) view).getContext().getApplicationContext();
        } else {
            appContext = null;
        }
    }

}
