/*
 * Gives Glide thumbnail streams for media store image uris, but only for thumbnail-sized requests.
 * handles admits only media store image uris. buildLoadData then builds an image thumbnail fetcher
 * keyed by the uri itself, or returns null when the size is too large, so no fetcher is built. The
 * factory only carries the context through to each loader.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

/**
 * Loads thumbnail input streams for media store image uris.
 */
public class LocalUriLoader implements ModelLoader<Uri, InputStream> {
    private final Context context;

    public LocalUriLoader(Context context) {
        // Keeps the application context, so a loader built from an activity does not hold on to
        // that activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height,
                                               @NonNull Options options) {
        LoadData<InputStream> result = null;
        // isThumbnailSize judges the requested width and height; a full-size request skips this
        // branch and gets null.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            result = new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri));
        }
        return result;
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    /**
     * Factory for {@link LocalUriLoader}s.
     */
    public static class LocalUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public LocalUriLoaderFactory(Context context) {
            // Stored as given; LocalUriLoader narrows it to the application context.
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new LocalUriLoader(context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
