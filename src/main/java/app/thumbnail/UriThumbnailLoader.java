/*
 * Decides whether a media content Uri can be served, and builds its load in one of three modes
 * chosen by kind. Mode 0 accepts any media content Uri and loads it through a ThumbnailFetcher.
 * Modes 1 and 2 split those Uris into images and videos by a "video" path segment and read a small
 * stored thumbnail through LocalThumbnailFetcher. They return null when the requested size or the
 * video frame rules the request out.
 */
package app.thumbnail;

import android.content.Context;
import android.net.Uri;

import app.clean2.AppUtils2;
import image.decode.LoadOptions;
import image.keys.UriKey;
import image.thumbs.ContentResolverWrapper;
import image.thumbs.LocalThumbnailFetcher;
import image.decode.LoadOptionKeys;

public final class UriThumbnailLoader implements DataFetcher {
    public final int kind; // 0=ContentUri, 1=LocalThumb, 2=LocalVideo
    public final Context context;

    public UriThumbnailLoader(Context context, int kind) {
        this.kind = kind;
        // Modes 1 and 2 keep the application context, which outlives the caller's context; mode 0
        // keeps the context it was given.
        this.context = (kind == 1 || kind == 2) ? context.getApplicationContext() : context;
    }

    @Override
    public final boolean accepts(Object model) {
        Uri uri = (Uri) model;
        if (kind == 0) {
            return AppUtils2.isMediaContentUri(uri);
        }
        if (!AppUtils2.isMediaContentUri(uri)) return false;
        boolean isVideo = uri.getPathSegments().contains("video");
        return kind == 1 ? !isVideo : isVideo;
    }

    @Override
    public final LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        if (kind == 0) {
            UriKey key = new UriKey(uri);
            // Reading the static field initializes the fetcher class
            Object unused = ThumbnailFetcher.tag;
            return new LoadResult(key, new ThumbnailFetcher(0, context, uri));
        }
        // Only explicit sizes up to 512 wide and 384 high are served, so a request for 600 by 300
        // returns null.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        if (kind != 1) { // Video
            Long frame = (Long) options.get(LoadOptionKeys.VIDEO_FRAME_MICROS);
            // A video is served only when the requested frame time is exactly -1; a missing option
            // also returns null.
            if (frame == null || frame.longValue() != -1) return null;
        }
        UriKey key = new UriKey(uri);
        // Reading the static field initializes the query class
        Object unusedTag = ContentResolverWrapper.tag;
        return new LoadResult(key,
                LocalThumbnailFetcher.create(context, uri,
                        new ContentResolverWrapper(context.getContentResolver(), kind == 1 ? 0 : 1)));
    }
}
