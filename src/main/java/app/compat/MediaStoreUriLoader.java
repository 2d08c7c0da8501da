/*
 * Loader for media content URIs on API 29 and up. handles() filters the URIs, and buildLoadData()
 * wraps each one in a UriKey and leaves the real work to an AdImpressionCap fetcher, which gets
 * the file and URI loaders, the requested size, the options and the data class.
 */
package app.compat;

import app.clean2.AppUtils2;
import app.keys.UriKey;
import app.options.LoadOptions;
import app.thumbnail.DataFetcher;
import app.thumbnail.LoadResult;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements DataFetcher {
    public final Context applicationContext;
    public final DataFetcher fileLoader;
    public final DataFetcher uriLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, DataFetcher fileLoader, DataFetcher uriLoader, Class dataClass) {
        this.applicationContext = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Below API 29 every URI is rejected, whatever its form.
        return Build.VERSION.SDK_INT >= 29 && AppUtils2.isMediaContentUri(uri);
    }

    @Override
    public final LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri)model;
        // The key depends only on the URI, not on the requested width or height.
        UriKey key = new UriKey(uri);
        Class type = dataClass;
        Context context = applicationContext;
        DataFetcher files = fileLoader;
        DataFetcher uris = uriLoader;
        AdImpressionCap fetcher;
        fetcher = new AdImpressionCap(context, files, uris, uri, width, height, options, type);
        return new LoadResult(key, fetcher);
    }
}
