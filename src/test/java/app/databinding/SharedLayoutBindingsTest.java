/*
 * Inflates shared layouts and builds their bindings directly, checking that each binding field
 * holds the same view that findViewById returns on the inflated root. Several bindings are held
 * through a shared base type (BasketLayoutBinding, SearchKeywordBinding, NavigationLayoutBinding),
 * so the test also confirms that each concrete layout fills the base fields. A second test shows
 * that pending bindings stay pending until the root is attached to a shown window and a frame
 * passes. setUp gives every test a started activity that uses the app theme.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ir.arvandkala.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedLayoutBindingsTest {

    private Activity activity;

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the inflater is taken from the activity, so the layouts resolve
        // the app's theme attributes.
        activity.setTheme(R.style.AppTheme);
        inflater = LayoutInflater.from(activity);
    }

    @Test
    public void includedLayoutsMapTheirViewsIntoTheBaseFields() {
        View toolbarRoot = inflater.inflate(R.layout.toolbar, null, false);
        ToolbarBinding toolbar = new ToolbarBinding(null, toolbarRoot);
        // The field names differ from the ids: hamburger lands in backButton and title_toolbar
        // lands in backText.
        assertSame(toolbarRoot.findViewById(R.id.hamburger), toolbar.backButton);
        assertSame(toolbarRoot.findViewById(R.id.title_toolbar), toolbar.backText);
        // The layout tag has served its purpose; the root now leads back to its binding.
        assertNull(toolbarRoot.getTag());
        // The binding is stored on the root under the R.id.dataBinding key.
        assertSame(toolbar, toolbarRoot.getTag(R.id.dataBinding));

        View basketRoot = inflater.inflate(R.layout.basket_layout, null, false);
        BasketLayoutBinding basket = new BasketLayoutBindingImpl(null, basketRoot);
        // Here the container field is the inflated root itself, not a child view.
        assertSame(basketRoot, basket.container);
        assertSame(basketRoot.findViewById(R.id.basket), basket.basketButton);
        assertSame(basketRoot.findViewById(R.id.basket_count), basket.basketCount);

        View searchRoot = inflater.inflate(R.layout.layout_search_bar, null, false);
        // Declared as the shared SearchKeywordBinding type but built from the search bar layout's
        // own binding class.
        SearchKeywordBinding search = new LayoutSearchBarBinding(null, searchRoot);
        assertSame(searchRoot.findViewById(R.id.search_field), search.searchField);
        assertSame(searchRoot.findViewById(R.id.search_input), search.searchInput);
        assertSame(searchRoot.findViewById(R.id.clear_button), search.clearButton);

        View giftRoot = inflater.inflate(R.layout.gift_first_buying_layout, null, false);
        NavigationLayoutBinding gift = new GiftFirstBuyingLayoutBinding(null, giftRoot);
        assertSame(giftRoot, gift.bannerLayout);
        assertSame(giftRoot.findViewById(R.id.image_gift), gift.bannerImage);
    }

    @Test
    public void pendingBindingsRunOnTheNextFrameOnceTheRootIsShown() {
        View loadingRoot = inflater.inflate(R.layout.layout_loading, null, false);
        LoadingLayoutBinding loading = new LayoutLoadingBinding(null, loadingRoot);
        assertSame(loadingRoot.findViewById(R.id.progress_bar), loading.progressBar);
        assertSame(loadingRoot.findViewById(R.id.message), loading.message);

        // Not shown yet: the frame passes and the bindings wait.
        idleFrames();
        assertTrue(loading.hasPendingBindings());

        // Attaching the root under the activity's content view makes it shown, so the next frame
        // can run its pending bindings.
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        content.addView(loadingRoot);
        idleFrames();
        assertFalse(loading.hasPendingBindings());
    }

    private static void idleFrames() {
        // Advancing the main looper's clock by 100 ms runs everything due in that time, which
        // covers several frame intervals.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
