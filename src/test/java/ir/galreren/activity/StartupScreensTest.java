/*
 * Runs the splash and home screens under Robolectric against a local shop server that each test
 * starts in setUp and stops in tearDown, with the server's answers handed to the main looper. The
 * screens fetch data asynchronously, so tests poll with TestBackend.waitFor until the awaited
 * state appears, then read the started intents through the activity's shadow. Most assertions
 * check what a screen stored in Prefs or AppState, or which screen it opened with which extras.
 */
package ir.galreren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.Scanner;

import app.adapter.MenuAdapter;
import app.adapter.ProductAdapter;
import app.common.AppState;
import app.network.TestBackend;
import app.ui.Prefs;
import ir.arvandkala.R;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupScreensTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        // Screens.start also routes the backend's callbacks to the main thread, so that screens
        // receive their answers as they would on a device.
        server = Screens.start();
        // FirebaseApp refuses a second default app, so it is created only when the application has
        // none yet.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void splashStoresConfigAndNonceThenOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent().putExtra("productId", "101")).setup().get();
        // The splash opens home only after its backend calls answer; peeking leaves the intent in
        // place for the next line to take.
        TestBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The productId the splash was started with is passed on unchanged to the home screen.
        assertEquals("101", next.getStringExtra("productId"));
        assertFalse(TextUtils.isEmpty(Prefs.getBasketNonce()));
        assertTrue(Prefs.getConfig().contains("TelSupport"));
        assertEquals(server.baseUrl(), AppState.getBaseUrl());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashComparesVersionsPartByPart() throws Exception {
        // Reflection reaches the server's private data so that the config it serves can be edited
        // in place between the two splash screens.
        Field data = ShopServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject config = ((JsonObject) data.get(server)).getAsJsonObject("config");
        // The installed 1.0 is newer than 0.9.5.
        config.addProperty("MinSupportVersion", "0.9.5");
        SplashActivity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());

        // Compared part by part, the installed 1.0 is below 1.0.1: the first two parts are equal
        // and the missing third part counts as lower than 1.
        config.addProperty("MinSupportVersion", "1.0.1");
        SplashActivity outdated = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // An outdated app shows a dialog instead of opening home, which the next line checks.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(shadowOf(outdated).getNextStartedActivity());
    }

    @Test
    public void homeLoadsItsRowsAndOpensAPushedProductOnlyOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("productId", "101")).setup().get();
        // The product page is checked without waiting: the pushed productId opens it during setup,
        // before any backend answer.
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductPageActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("product_id_key"));
        // A recreated home screen must not open the product again.
        assertFalse(main.getIntent().hasExtra("productId"));

        RecyclerView latest = main.findViewById(R.id.new_product_list);
        TestBackend.waitFor(() -> latest.getAdapter() instanceof ProductAdapter && latest.getAdapter().getItemCount() > 0);
        RecyclerView categories = main.findViewById(R.id.category_list);
        // The home screen's category row holds five entries.
        TestBackend.waitFor(() -> categories.getAdapter() instanceof MenuAdapter && categories.getAdapter().getItemCount() == 5);

        main.onItemClick(0, R.id.category_name, null);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        // Tapping the first category opens its list with id "20" and leaves its two sub-categories
        // in AppState; the slide check below relies on these leftovers.
        assertEquals("20", list.getStringExtra(AppState.categoryModelKey));
        assertEquals(2, AppState.getCategoryChildren().size());

        // A slide's list shows none of the sub-categories an earlier tap left behind.
        ViewGroup slides = main.findViewById(R.id.slider_vp);
        TestBackend.waitFor(() -> slides.getChildCount() > 0);
        slides.getChildAt(0).performClick();
        ProductListActivity slideList = Robolectric.buildActivity(ProductListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The sub-category row must stay hidden even though AppState still holds the two children
        // from the earlier tap.
        assertEquals(View.GONE, slideList.findViewById(R.id.category_list).getVisibility());

        // The story circles show their images on the first load.
        RecyclerView stories = main.findViewById(R.id.story_list);
        // Passes only once the first story's view holder is bound and its image has loaded into a
        // bitmap.
        TestBackend.waitFor(() -> stories.findViewHolderForAdapterPosition(0) != null && ((ImageView) stories
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.story)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void drawerPageIconsAndFooterPagesMatchTheirPages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = main.findViewById(R.id.drawer_list_item);
        // The drawer's list holds twelve entries.
        TestBackend.waitFor(() -> drawer.getAdapter() != null && drawer.getAdapter().getItemCount() == 12);
        main.openDrawer();
        drawer.scrollToPosition(8);
        // Entry 8 is scrolled to first because RecyclerView has no holder for a position that is
        // not laid out.
        TestBackend.waitFor(() -> drawer.findViewHolderForAdapterPosition(8) != null);
        View contact = drawer.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("تماس با ما", ((TextView) contact.findViewById(R.id.caption)).getText().toString());
        assertEquals(R.drawable.ic_phone_call, shadowOf(((ImageView) contact.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        main.openAboutPage();
        // The started intent's data is a page URL on the test server, which is fetched in full and
        // must contain the app's about text.
        String page = new Scanner(new URL(shadowOf(main).getNextStartedActivity().getDataString()).openStream(), "UTF-8")
                .useDelimiter("\\A").next();
        assertTrue(page.contains(main.getString(R.string.main_about)));
    }

    @Test
    public void footerPagesOpenNothingWhenThePagesDidNotLoad() {
        // Stopping the server first makes the footer pages fail to load.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openAboutPage();
        main.openPrivacyPage();
        main.openRulesPage();
        // None of the three footer calls started anything.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
