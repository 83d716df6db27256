/*
 * Robolectric tests for the news list, notification inbox, stories, wish list, stock alerts and
 * the bank redirect screen, each run against a fresh ShopServer. setUp passes AppDataBase,
 * "instance" and null to TestBackend.reset, so database rows from an earlier test do not leak into
 * this one. Data is seeded through the auth ApiService, the demo login is stored in Prefs, and
 * pushes are delivered by calling MessagingServices.onMessageReceived directly. Activities are
 * then built and polled with TestBackend.waitFor, or with sleep loops that leave replies queued on
 * the main looper so taps can land in between.
 */
package ir.galreren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import app.common.SelectedItems;
import app.model.Story;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.network.TestBackend;
import app.ui.Prefs;
import ir.arvandkala.R;
import ir.galreren.global.AppDataBase;
import ir.galreren.global.MessagingServices;
import ir.galreren.model.NotificationModel;
import ir.galreren.network.requestbody.AddToWishListRequestBody;
import ir.galreren.story.StoryActivity;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsInboxScreensTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.start();
        // Resets AppDataBase's static field named instance to null, so getInstance opens a new
        // database for this test.
        TestBackend.reset(AppDataBase.class, "instance", null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every call builds a new auth service from the shared factory.
     */
    private static ApiService api() {
        return ApiClientFactory.getInstance().createAuthService(ApiService.class);
    }

    @Test
    public void newsListOpensTheTappedPost() throws Exception {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.news_list);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // onItemClick receives a position, an id and a view, so a bare View given the news id
        // serves as the tapped row.
        View row = new View(news);
        row.setId(R.id.news);
        news.onItemClick(1, R.id.news, row);
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
        // The post at position 1 is stored in SelectedItems before the detail screen starts.
        assertEquals("ارسال رایگان", SelectedItems.getSelectedNews().getTitle().getRendered());
    }

    @Test
    public void newsListHidesTheLoadingWhenTheRequestFails() throws Exception {
        // With the server stopped, the news request fails and the loading layout must still become
        // GONE.
        server.stop();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        TestBackend.waitFor(() -> news.binding.loadingLayout.root.getVisibility() == View.GONE);
    }

    /**
     * Builds a data-only RemoteMessage of kind SIMPLE_TEXT_STYLE and hands it straight to a newly
     * created MessagingServices, without going through Firebase delivery.
     */
    private static void push(String title) {
        Bundle data = new Bundle();
        data.putString("kind", "SIMPLE_TEXT_STYLE");
        data.putString("title", title);
        data.putString("description", "text");
        Robolectric.buildService(MessagingServices.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void pushedMessagesReachTheInboxWhichMarksTheNewestSeen() throws Exception {
        push("first");
        // Receiving a push raises the notification badge flag in Prefs.
        assertTrue(Prefs.isNotificationBadge());
        // The app never asks for POST_NOTIFICATIONS; Android 13 and later ask the user only for apps targeting below 33.
        assertTrue(RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.TIRAMISU);
        NotificationInboxActivity inbox = Robolectric.buildActivity(NotificationInboxActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) inbox.findViewById(R.id.notification_list)).getAdapter().getItemCount());
        // Opening the inbox clears the badge.
        assertFalse(Prefs.isNotificationBadge());

        push("second");
        // The second inbox is built only for its side effect of marking the stored rows as seen.
        Robolectric.buildActivity(NotificationInboxActivity.class).setup();
        List<NotificationModel> rows = AppDataBase.getInstance().getNotificationDao().getAll();
        // getAll returns the rows oldest first, so index 1 is the second push; both rows must now
        // be marked seen.
        assertEquals("second", rows.get(1).getTitle());
        assertTrue(rows.get(0).isSeen());
        assertTrue(rows.get(1).isSeen());
    }

    @Test
    public void storiesShowTheChosenCommentAndOpenItsProduct() throws Exception {
        List<Story> stories = api().getComments().execute().body();
        // StoryActivity reads its stories from Prefs, so the server's comments are stored there
        // first.
        Prefs.setStories(stories);
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class,
                new Intent().putExtra("position", 0)).setup().get();
        // Without a position extra the first story would show too; the wait ends when the title
        // view holds its title.
        TestBackend.waitFor(() -> stories.get(0).getTitle().equals(
                ((android.widget.TextView) story.findViewById(R.id.title_text)).getText().toString()));
        // Showing a story writes its seen flag back into Prefs.
        assertTrue(Prefs.getStories().get(0).isSeen());

        story.findViewById(R.id.action_button).performClick();
        Intent product = shadowOf(story).getNextStartedActivity();
        // The action button of the first story opens product 101.
        assertEquals("101", product.getStringExtra("product_id_key"));
    }

    @Test
    public void storyTimeRunningOutAsTheUserTapsNextStepsOnce() throws Exception {
        List<Story> stories = api().getComments().execute().body();
        Prefs.setStories(stories);
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class).setup().get();
        ProgressBar bar = story.findViewById(R.id.first_progress);
        TestBackend.waitFor(() -> bar.getProgress() > 0);
        // The first story's time runs out; its step waits on the main thread while the user taps next.
        Field progress = StoryActivity.class.getDeclaredField("progress");
        progress.setAccessible(true);
        for (int i = 0; i < 200 && bar.getProgress() != 0; i++) {
            progress.set(story, 15000);
            Thread.sleep(20);
        }
        Thread.sleep(100);
        // The tap on next lands while the timeout's step is still queued. Idling runs both, and
        // the test requires a single step: the second story's title is shown and the activity
        // stays open.
        story.findViewById(R.id.right_arrow_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(story.isFinishing());
        assertEquals(stories.get(1).getTitle(), ((TextView) story.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void wishListShowsTheUsersItemsAndRemovesOne() throws Exception {
        // Logging in as demo yields user id 7, the uid used for the wish list calls.
        Prefs.setUserLogin(new Gson().toJson(api().login("demo", "demo1234").execute().body()));
        AddToWishListRequestBody body = new AddToWishListRequestBody();
        body.setPid("101");
        body.setUid("7");
        api().addToWishlist(body).execute();

        WishListActivity wishList = Robolectric.buildActivity(WishListActivity.class).setup().get();
        RecyclerView list = wishList.findViewById(R.id.wish_list);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The message view stays hidden once the list has items.
        assertEquals(View.GONE, wishList.findViewById(R.id.message).getVisibility());

        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_from_list).performClick();
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    private static void addToWishList(String productId) throws Exception {
        AddToWishListRequestBody body = new AddToWishListRequestBody();
        body.setPid(productId);
        body.setUid("7");
        api().addToWishlist(body).execute();
    }

    @Test
    public void wishListRefreshHidesTheEmptyViewOnceItemsArrive() throws Exception {
        Prefs.setUserLogin(new Gson().toJson(api().login("demo", "demo1234").execute().body()));
        WishListActivity wishList = Robolectric.buildActivity(WishListActivity.class).setup().get();
        View empty = wishList.findViewById(R.id.no_wish_list_layout);
        TestBackend.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        addToWishList("101");
        // Tapping error_layout triggers a refetch of the wish list.
        wishList.findViewById(R.id.error_layout).performClick();
        RecyclerView list = wishList.findViewById(R.id.wish_list);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Waits until the stand-in's wish list has that many items, while the app's replies wait on the main looper. */
    private static void awaitWishCount(int count) throws Exception {
        // Polls the server up to 500 times at 10 ms, about 5 s. The main looper is never idled, so
        // the screen's replies stay queued and its adapter keeps the old rows. The extra 200 ms
        // lets the last request finish on the server.
        for (int i = 0; i < 500 && api().getWishlist(7).execute().body().size() != count; i++)
            Thread.sleep(10);
        Thread.sleep(200);
    }

    @Test
    public void wishListRemovesTheTwoRowsTappedInQuickSuccession() throws Exception {
        Prefs.setUserLogin(new Gson().toJson(api().login("demo", "demo1234").execute().body()));
        for (String id : new String[]{"101", "102", "103"})
            addToWishList(id);
        WishListActivity wishList = Robolectric.buildActivity(WishListActivity.class).setup().get();
        RecyclerView list = wishList.findViewById(R.id.wish_list);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(2) != null);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_from_list).performClick();
        awaitWishCount(2);
        // The first removal's reply has not been handled yet, so position 1 is still the second of
        // the three original rows.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.remove_from_list).performClick();
        awaitWishCount(1);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        // The one row left on the screen must open the item the server still holds.
        assertEquals(api().getWishlist(7).execute().body().get(0).getID(),
                shadowOf(wishList).getNextStartedActivity().getStringExtra("product_id_key"));
    }

    @Test
    public void wishListAddsToTheBasketWhileAnEarlierRowIsRemoved() throws Exception {
        // Clears any WorkManager delegate left by an earlier test and initializes a new one for
        // this application.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        ApiService cart = ApiClientFactory.getInstance().createCookieService(ApiService.class);
        // The same cookie service is later polled for a cart count of "1".
        cart.getCartItemCount().execute();
        Prefs.setUserLogin(new Gson().toJson(api().login("demo", "demo1234").execute().body()));
        addToWishList("101");
        addToWishList("102");
        WishListActivity wishList = Robolectric.buildActivity(WishListActivity.class).setup().get();
        RecyclerView list = wishList.findViewById(R.id.wish_list);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_from_list).performClick();
        awaitWishCount(1);
        // The first removal's reply is still queued, so position 1 still refers to the second
        // product.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_to_basket).performClick();
        // Polls the cart count up to 500 times at 10 ms without idling the main looper.
        for (int i = 0; i < 500 && !"1".equals(cart.getCartItemCount().execute().body()); i++)
            Thread.sleep(10);
        Thread.sleep(200);
        assertTrue(Screens.snackbar(wishList) != null);
        // Once the queued replies have run, a snackbar is shown and one row remains.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void stockAlertListDropsTheTappedProduct() throws Exception {
        Prefs.setUserLogin(new Gson().toJson(api().login("demo", "demo1234").execute().body()));
        // Registers a stock alert for product 104 for user 7.
        api().addProductNotification("7", "104").execute();
        ProductNewsActivity alerts = Robolectric.buildActivity(ProductNewsActivity.class).setup().get();
        RecyclerView list = alerts.findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row is dropped from the adapter at once, while the server-side removal is awaited
        // afterwards.
        assertEquals(0, list.getAdapter().getItemCount());
        TestBackend.waitFor(() -> api().getNotifyProducts("7").execute().body().isEmpty());
    }

    @Test
    public void bankPageOpensInTheBrowserAndTheSchemeScreenClosesOnReturn() {
        // With come_from_invoice_key set, setup opens the bank URL in an ACTION_VIEW intent right
        // away.
        ActivityController<ManagementSchemeActivity> controller = Robolectric.buildActivity(ManagementSchemeActivity.class,
                new Intent().putExtra("come_from_invoice_key", true).putExtra("bank_url_key", server.baseUrl() + "pay"))
                .setup();
        Intent browser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.baseUrl() + "pay", browser.getDataString());
        assertFalse(controller.get().isFinishing());
        // A pause followed by a resume, as when returning from the browser, makes the screen
        // finish.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }
}
