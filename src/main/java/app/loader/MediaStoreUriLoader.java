/*
 * Gives Glide thumbnail streams for media store video uris. handles admits only media store video
 * uris. buildLoadData returns load data keyed by the uri only when the requested size counts as a
 * thumbnail and the target-frame option equals -1. In every other case it returns null. The
 * factory only passes its context on to each loader.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/**
 * Loads thumbnail input streams for media store video uris.
 */
public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public MediaStoreUriLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * True only when VideoDecoder.TARGET_FRAME is present and equals -1; an absent option yields
     * false.
     */
    private boolean isFrameUnset(Options options) {
        Long frame = options.get(VideoDecoder.TARGET_FRAME);
        // frame == -1 unboxes the Long, so the null test must come first to avoid a
        // NullPointerException.
        return frame != null && frame == -1;
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                               @NonNull Options options) {
        LoadData<InputStream> result = null;
        // Example: a thumbnail-size request with TARGET_FRAME -1 gets a video thumbnail fetcher.
        // The same size with any other frame value, or a larger size, gets null.
        if (MediaStoreUtil.isThumbnailSize(width, height) && isFrameUnset(options)) {
            result = new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
        }
        return result;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    /**
     * Factory for {@link MediaStoreUriLoader}s.
     */
    public static class MediaStoreUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        private final Context context;

        public MediaStoreUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreUriLoader(context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
