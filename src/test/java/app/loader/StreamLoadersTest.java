/*
 * Exercises the Glide model loaders. UriLoader accepts only lowercase http and https URIs and
 * passes the whole URI on to HttpGlideUrlLoader. HttpGlideUrlLoader hands back one cached GlideUrl
 * for equal URLs, whatever size is requested. The MediaStore image and video loaders each accept
 * only their own content kind and build load data only for thumbnail-sized requests with no target
 * video frame.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StreamLoadersTest {

    @Test
    public void uriLoaderTakesOnlyLowercaseHttpSchemesAndHandsTheWholeUriOn() {
        UriLoader loader = new UriLoader(new HttpGlideUrlLoader(null));
        assertTrue(loader.handles(Uri.parse("https://127.0.0.1:8080/a.png")));
        // The scheme match is case-sensitive, so an uppercase HTTP is refused.
        assertFalse(loader.handles(Uri.parse("HTTP://127.0.0.1/a.png")));
        assertFalse(loader.handles(Uri.parse("content://media/external/images/1")));

        ModelLoader.LoadData<InputStream> data =
                loader.buildLoadData(Uri.parse("http://127.0.0.1/a.png?w=1#f"), 10, 10, new Options());
        // The query and the fragment both stay in the source key.
        assertEquals("http://127.0.0.1/a.png?w=1#f", data.sourceKey.toString());
    }

    @Test
    public void glideUrlLoaderReusesOneCachedUrlForEqualModels() {
        HttpGlideUrlLoader loader = (HttpGlideUrlLoader)
                new HttpGlideUrlLoader.HttpGlideUrlLoaderFactory().build(null);
        GlideUrl first = new GlideUrl("http://127.0.0.1/p.png");
        ModelLoader.LoadData<InputStream> a = loader.buildLoadData(first, 100, 100, new Options());
        ModelLoader.LoadData<InputStream> b =
                loader.buildLoadData(new GlideUrl("http://127.0.0.1/p.png"), 50, 50, new Options());
        // The second request uses an equal URL at a different size and still gets the first
        // GlideUrl instance as its key, so the size takes no part in the lookup.
        assertSame(first, a.sourceKey);
        assertSame(first, b.sourceKey);
    }

    @Test
    public void mediaStoreLoadersServeOnlyThumbnailSizedRequestsOfTheirOwnKind() {
        Context context = RuntimeEnvironment.getApplication();
        Uri image = Uri.parse("content://media/external/images/media/1");
        Uri video = Uri.parse("content://media/external/video/media/2");
        LocalUriLoader images = new LocalUriLoader(context);
        MediaStoreUriLoader videos = new MediaStoreUriLoader(context);
        assertTrue(images.handles(image));
        assertFalse(images.handles(video));
        assertTrue(videos.handles(video));

        assertNotNull(images.buildLoadData(image, 96, 96, new Options()));
        // 96×96 counts as thumbnail size and 1024×1024 does not; a null result means the loader
        // declines the request.
        assertNull(images.buildLoadData(image, 1024, 1024, new Options()));
        assertNotNull(videos.buildLoadData(video, 96, 96, new Options()));
        // Asking for a specific video frame makes the video loader decline, even at thumbnail
        // size.
        assertNull(videos.buildLoadData(video, 96, 96, new Options().set(VideoDecoder.TARGET_FRAME, 5L)));
    }
}
