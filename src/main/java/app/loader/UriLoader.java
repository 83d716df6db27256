/*
 * Handles http and https Uris by rewrapping each one as a GlideUrl and passing it to a
 * GlideUrl-to-InputStream loader. handles checks only the scheme against a fixed set.
 * buildLoadData converts the uri to its string form and forwards width, height and options
 * unchanged. The factory gets the delegate from the MultiModelLoaderFactory, so whichever GlideUrl
 * loader is registered there does the fetching.
 */
package app.loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads {@link InputStream}s for http and https {@link Uri}s by delegating to a {@link GlideUrl} loader.
 */
public class UriLoader implements ModelLoader<Uri, InputStream> {

    /**
     * Matching is case-sensitive, so a scheme written as "HTTP" is rejected. A relative uri has a
     * null scheme, for which contains returns false.
     */
    private static final Set<String> HTTP_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UriLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull Uri model, int width, int height,
                                               @NonNull Options options) {
        // The full uri string, including query and fragment, becomes the GlideUrl.
        return urlLoader.buildLoadData(new GlideUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return HTTP_SCHEMES.contains(model.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from http/https {@link Uri}s.
     */
    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
