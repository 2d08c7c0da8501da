/*
 * Loader that accepts any model, casts it to MediaItem and, when a binding is present, swaps it
 * for an equal item already cached, so repeated requests share one instance. It returns a
 * LoadResult pairing the chosen item with an HttpUrlFetcher whose timeout comes from the TIMEOUT
 * option.
 */
package app.compat;

import app.binding.ApplyPermissionDialogBinding;
import app.options.LoadOptions;
import app.options.OptionKey;
import app.thumbnail.DataFetcher;
import app.thumbnail.LoadResult;
import app.thumbnail.MediaItem;
import app.thumbnail.ModelCache;
import app.thumbnail.ModelKey;
import app.util.JunkQueries;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

public final class HttpUrlLoader implements DataFetcher {
    /**
     * Key under which buildLoadData reads the fetch timeout, unboxed as an Integer.
     */
    public static final OptionKey TIMEOUT = OptionKey.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ApplyPermissionDialogBinding modelCache;

    public HttpUrlLoader(ApplyPermissionDialogBinding modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(Object model){
        return true;
    }

    @Override
    public final LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        MediaItem item = (MediaItem)model;
        Object result = item;
        ApplyPermissionDialogBinding binding = this.modelCache;
        if(binding != null) {
            ModelKey key = ModelKey.of(item);
            JunkQueries cache = (ModelCache) binding.cache;
            Object cached = cache.get(key);
            // ключ возвращается в пул для повторного использования
            ArrayDeque pool = ModelKey.pool;
            synchronized(pool) {
                pool.offer(key);
            }

            MediaItem cachedItem = (MediaItem) cached;
            if(cachedItem == null) {
                // A miss stores the item under a fresh key from ModelKey.of, because the lookup
                // key has already gone back to the pool and may be reused.
                cache.put(ModelKey.of(item), item);
            } else {
                result = cachedItem;
            }
        }

        // options.get(TIMEOUT) must yield a non-null Integer, or unboxing fails.
        int timeout = (Integer)options.get(TIMEOUT);
        return new LoadResult(result, new HttpUrlFetcher((MediaItem)result, timeout));
    }
}
