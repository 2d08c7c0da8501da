package image.decode;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Two hooks that apply a source object to a MediaExtractor, which may throw IOException, or to a
 * MediaMetadataRetriever.
 */
public interface MediaFrameLoader {
    void extractFrame(MediaExtractor mediaExtractor, Object obj) throws IOException;

    void retrieveFrame(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
