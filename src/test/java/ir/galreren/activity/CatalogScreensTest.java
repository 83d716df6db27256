/*
 * Robolectric tests for catalog screens: category lists, product pages, search, brand lists and
 * the product-page banner, all run against a ShopServer started per test. setUp also resets
 * WorkManager and saves the server's config JSON in Prefs before any activity is built. Lists load
 * in pages, so tests scroll a RecyclerView and idle the main looper to fire the end-of-list
 * listener, then poll with TestBackend.waitFor until the counts or texts they expect appear. The
 * expected counts, names and stock states all come from the server's catalog; stopping and
 * restarting the server on the same port simulates a failed page.
 */
package ir.galreren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.recyclerview.widget.RecyclerView;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.AppState;
import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.SelectedItems;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.network.TestBackend;
import app.ui.Prefs;
import ir.galreren.model.ProductModel;
import ir.arvandkala.R;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CatalogScreensTest {

    /**
     * Reassigned by pagingResumesAfterALaterPageFails when it restarts the server, so tearDown
     * stops the newest instance.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.start();
        // Clears any WorkManager instance from an earlier test so that initialize does not throw.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        // The config is fetched and stored before any screen starts, because screens read it from
        // Prefs.
        Prefs.setConfig(new Gson().toJson(ApiClientFactory.getInstance().createAuthService(ApiService.class)
                .getConfig().execute().body()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens a category's list, as the home screen does, with no sub-categories. */
    private static ProductListActivity openCategory(String categoryId) {
        // AppState holds the category children statically, so they are cleared to stop a previous
        // test's sub-categories leaking into this list.
        AppState.setCategoryChildren(new ArrayList<>());
        return Robolectric.buildActivity(ProductListActivity.class, new Intent()
                .putExtra("is_category_item_key", true)
                .putExtra(AppState.categoryModelKey, categoryId)
                .putExtra(AppState.titleKey, "category " + categoryId)).setup().get();
    }

    @Test
    public void categoryListShowsInStockProductsAndTheSwitchShowsAll() throws Exception {
        // Category 22 has one in-stock product and two in all.
        ProductListActivity list = openCategory("22");
        RecyclerView grid = list.findViewById(R.id.product_list);
        SwitchCompat inStock = list.findViewById(R.id.product_list_switch);
        TestBackend.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        assertTrue(inStock.isChecked());
        // The switch's label is the second child of its parent.
        assertEquals(list.getString(R.string.in_stock_only_text), ((TextView) ((ViewGroup) inStock.getParent()).getChildAt(1)).getText());
        // Compares window coordinates of the header line and the first row. The gap must stay
        // under 24 dp converted to pixels with this screen's density.
        int[] header = new int[2], row = new int[2];
        list.findViewById(R.id.fake_line).getLocationInWindow(header);
        grid.getChildAt(0).getLocationInWindow(row);
        assertTrue("empty space " + (row[1] - header[1]), row[1] - header[1] < AppUtils.dpToPx(list.getResources().getDisplayMetrics(), 24));

        // Unchecking the switch drops the stock filter and reloads.
        inStock.performClick();
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertFalse(inStock.isChecked());
    }

    @Test
    public void sortChoiceListsTheCategoryInStockByPriceFromHighToLow() throws Exception {
        ProductListActivity list = openCategory("20");
        RecyclerView grid = list.findViewById(R.id.product_list);
        // Category 20 lists five in-stock products.
        TestBackend.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);

        ((Spinner) list.findViewById(R.id.sort_spinner)).setSelection(2);
        // Waits until both top rows are bound and carry the two expected product names in that
        // order.
        TestBackend.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null
                && "لپ تاپ نوا X".equals(((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_name)).getText().toString())
                && "گوشی نوا A1".equals(((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.product_name)).getText().toString()));
    }

    @Test
    public void pagingResumesAfterTheListReloads() throws Exception {
        // Several category ids in one comma-separated value. Their in-stock products fill exactly
        // one page of 10.
        ProductListActivity list = openCategory("20,30,40");
        RecyclerView grid = list.findViewById(R.id.product_list);
        View loadingMore = list.findViewById(R.id.loading_more);
        TestBackend.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10);
        grid.scrollToPosition(9); // the in-stock feed ends here: its page 2 is empty
        // Idling lets the scroll listener run and ask for page 2, which comes back empty.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitFor(() -> loadingMore.getVisibility() == View.GONE);

        // Switching to the all-products feed reloads from page 1. Paging must then ask for page 2
        // again, which brings the 11th item, even though the previous feed ended.
        list.toggleFeedMode();
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 10);
        grid.scrollToPosition(9);
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 11);
    }

    @Test
    public void pagingResumesAfterALaterPageFails() throws Exception {
        ProductListActivity list = openCategory("20,30,40");
        RecyclerView grid = list.findViewById(R.id.product_list);
        TestBackend.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10);
        list.toggleFeedMode(); // the all-products feed, which has a second page
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // The port is saved so the restarted server answers at the address the client already
        // uses.
        int port = server.port();
        server.stop();
        grid.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // The failed page request must hide the loading-more row.
        TestBackend.waitFor(() -> list.findViewById(R.id.loading_more).getVisibility() == View.GONE);

        server = ShopServer.start(port);
        // Scrolling to the top and back to the end fires the end-of-list trigger again, this time
        // with the server up.
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        grid.scrollToPosition(9);
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 11);
    }

    /** Waits until the stand-in's cart holds the app's item, while the app's callbacks wait on the main looper. */
    private static void awaitCartCount(String count) throws Exception {
        // Polls the server's cart count every 10 ms for at most 500 tries, about 5 s, and does not
        // fail on timeout. The extra 200 ms gives the app's own callbacks time to post.
        ApiService cart = ApiClientFactory.getInstance().createCookieService(ApiService.class);
        for (int i = 0; i < 500 && !count.equals(cart.getCartItemCount().execute().body()); i++)
            Thread.sleep(10);
        Thread.sleep(200);
    }

    @Test
    public void addedProductIsNamedAfterTheListReloads() throws Exception {
        ProductListActivity list = openCategory("20");
        RecyclerView grid = list.findViewById(R.id.product_list);
        TestBackend.waitFor(() -> grid.getAdapter() != null && grid.findViewHolderForAdapterPosition(0) != null);
        // The name is captured before the reload so the snackbar can be checked against it
        // afterwards.
        String name = ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_name)).getText().toString();
        awaitCartCount("0");
        // The view id routes the click to the add-to-basket action.
        list.onItemClick(0, R.id.add_to_basket, null);
        awaitCartCount("1");
        // Reloading the list right after the add tests that the snackbar still names the product
        // that was added.
        list.toggleFeedMode();
        assertTrue(Screens.snackbar(list).getText().toString().startsWith(name));
    }

    @Test
    public void productPageLoadsByIdCountsDownWholeDaysAndAddsToTheBasket() throws Exception {
        ProductPageActivity page = Robolectric.buildActivity(ProductPageActivity.class, new Intent()
                .putExtra("is_get_product_info_key", true)
                .putExtra("product_id_key", "101")).setup().get();
        // answerText shows the product name once the fetch by id completes.
        TestBackend.waitFor(() -> "گوشی نوا A1".equals(page.binding.answerText.getText().toString()));
        // The sale ends five days after the server started, so more than four days' hours remain.
        TestBackend.waitFor(() -> page.binding.hoursText.getText().length() > 0);
        // The screen may show non-English digits, so they are converted before parsing. With a
        // sale ending five days out, the hours fall in the range 97 to 120.
        long hours = Long.parseLong(DigitConverter.toEnglishDigits(page.binding.hoursText.getText().toString()));
        assertTrue("hours " + hours, hours > 96 && hours <= 120);

        page.onAddToCartClick();
        TestBackend.waitFor(() -> page.binding.basketLayout.basketCount.getVisibility() == View.VISIBLE);
        // After one add the basket badge shows 1.
        assertEquals("1", DigitConverter.toEnglishDigits(page.binding.basketLayout.basketCount.getText().toString()));
    }

    @Test
    public void productPageShowsAProductWithoutImages() throws Exception {
        ProductModel product = ApiClientFactory.getInstance().createAuthService(ApiService.class).getProductById("101").execute().body();
        product.setImages(new ArrayList<>());
        SelectedItems.setSelectedProduct(product);
        // Without extras the page takes the product from SelectedItems, so the name is shown at
        // once with no wait.
        ProductPageActivity page = Robolectric.buildActivity(ProductPageActivity.class).setup().get();
        assertEquals(product.getName(), page.binding.answerText.getText().toString());
    }

    @Test
    public void productPageTakesAScrollBeforeItsProductArrivesAndStopsTheCountdownWhenClosed() throws Exception {
        // Stops short of visible() so the view can be measured, laid out and scrolled before the
        // product arrives.
        ActivityController<ProductPageActivity> controller = Robolectric.buildActivity(ProductPageActivity.class, new Intent()
                .putExtra("is_get_product_info_key", true)
                .putExtra("product_id_key", "101")).create().start().postCreate(null).resume();
        ProductPageActivity page = controller.get();
        // While the product is still on its way: a first frame, and the user scrolls.
        page.binding.scrollView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        page.binding.scrollView.layout(0, 0, 720, 400);
        page.binding.scrollView.scrollTo(0, 100);
        controller.visible();
        // weightText fills once the countdown starts ticking.
        TestBackend.waitFor(() -> page.binding.weightText.getText().length() > 0);

        // After destroy, 3 s of looper time pass. An unchanged text shows that the countdown's
        // posted ticks were removed.
        controller.pause().stop().destroy();
        String seconds = page.binding.weightText.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(seconds, page.binding.weightText.getText().toString());
    }

    /** Opens the search screen and types "nova", which finds six products. */
    private static SearchActivity searchNova() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).setText("nova");
        RecyclerView results = search.findViewById(R.id.recent_list);
        TestBackend.waitFor(() -> results.getAdapter().getItemCount() == 6);
        return search;
    }

    @Test
    public void searchFindsProductsAfterTyping() throws Exception {
        SearchActivity search = searchNova();
        EditText input = search.findViewById(R.id.search_input);
        TextView title = search.findViewById(R.id.search_title);
        assertTrue(title.getText().toString().contains("nova"));
        // The input must be at least as tall as its text layout, or the query would be clipped.
        assertTrue("query clipped", input.getHeight() >= input.getLayout().getHeight());
    }

    @Test
    public void clearingTheFieldCallsOffTheSearchTypedBefore() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.search_input);
        // Typing and at once clearing schedules a search and then must call it off.
        input.setText("n");
        input.setText("");
        // Two rounds of 1.2 s real sleep plus a looper idle give any delayed search time to fire
        // and post its results.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(1200);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, search.findViewById(R.id.search_result_list).getVisibility());
    }

    @Test
    public void searchPagingStopsAtAnEmptyPage() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_input)).setText("-"); // every SKU: pages of 10, 1 and none
        RecyclerView grid = search.findViewById(R.id.productList);
        // recent_search_root serves here as the page-loading indicator.
        View pageLoading = search.findViewById(R.id.recent_search_root);
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 10);
        // Switches to the results grid so its scroll listener drives paging.
        search.showResultsView();
        // Scrolling to the top and then to the last item, idling after each, makes every call
        // count as a fresh end-of-list reach.
        Runnable scrollToEnd = () -> {
            grid.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        };
        scrollToEnd.run(); // page 2 brings one more
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 11 && pageLoading.getVisibility() == View.GONE);
        scrollToEnd.run(); // page 3 is empty
        TestBackend.waitFor(() -> pageLoading.getVisibility() == View.GONE);
        scrollToEnd.run();
        // After the empty page 3, paging has stopped, so a further scroll must not show loading.
        assertEquals("no page 4 is asked for", View.GONE, pageLoading.getVisibility());
    }

    @Test
    public void addedProductIsNamedAfterANewSearchStarts() throws Exception {
        SearchActivity search = searchNova();
        awaitCartCount("0");
        // Adds the first search result to the basket.
        search.onItemClick(0, R.id.add_to_basket, null);
        awaitCartCount("1");
        ((EditText) search.findViewById(R.id.search_input)).setText("");
        assertTrue(Screens.snackbar(search).getText().toString().contains("نوا"));
    }

    @Test
    public void reviewImageOpensOverTheProductPage() throws Exception {
        ProductPageActivity page = Robolectric.buildActivity(ProductPageActivity.class, new Intent()
                .putExtra("is_get_product_info_key", true)
                .putExtra("product_id_key", "101")).setup().get();
        // The reviews list exists only after the product loads. The holder at position 1 is the
        // review whose image card is clicked.
        TestBackend.waitFor(() -> page.findViewById(R.id.reviews_list) != null
                && ((RecyclerView) page.findViewById(R.id.reviews_list)).findViewHolderForAdapterPosition(1) != null);
        ((RecyclerView) page.findViewById(R.id.reviews_list)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.image_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The image opens as a fragment tagged ImageFragment added to the product page.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("ImageFragment").isAdded());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reviewImageWithTheThumbnailAloneOpensIt() throws Exception {
        Field stored = ShopServer.class.getDeclaredField("reviews");
        stored.setAccessible(true);
        ((List<JsonObject>) stored.get(server)).get(0).add("images", new Gson().fromJson("[[\"red\"]]", JsonArray.class));
        reviewImageOpensOverTheProductPage();
    }

    @Test
    public void brandProductsListTheBrandAndTheSwitchKeepsThoseInStock() throws Exception {
        // Brand 501 has six products, five of them in stock.
        BrandProductListActivity brand = Robolectric.buildActivity(BrandProductListActivity.class, new Intent()
                .putExtra("brand_id_key", "501").putExtra("brand_name_key", "Nova")).setup().get();
        RecyclerView grid = brand.findViewById(R.id.product_list);
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 6);
        ((androidx.appcompat.widget.SwitchCompat) brand.findViewById(R.id.product_list_switch)).setChecked(true);
        // No wait is needed: switching to in-stock only filters the loaded list locally.
        assertEquals(5, grid.getAdapter().getItemCount());

        // A row click opens the product page with the fetch-by-id flag set.
        brand.onItemClick(0, R.id.root_product, null);
        Intent product = shadowOf(brand).getNextStartedActivity();
        assertEquals(ProductPageActivity.class.getName(), product.getComponent().getClassName());
        assertTrue(product.getBooleanExtra("is_get_product_info_key", false));
    }

    @Test
    public void brandListPagesACategoryAndFiltersItToStock() throws Exception {
        // BrandListActivity is given category 22 under the brand extras and lists its two
        // products.
        BrandListActivity category = Robolectric.buildActivity(BrandListActivity.class, new Intent()
                .putExtra("brand_id_key", "22").putExtra("brand_name_key", "laptops")).setup().get();
        RecyclerView grid = category.findViewById(R.id.product_list);
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // Filtering leaves only the one in-stock product, via a reload awaited below.
        category.togglePublishedFilter();
        TestBackend.waitFor(() -> grid.getAdapter().getItemCount() == 1);
    }

    @Test
    public void guestGetsTheFirstPurchaseCodeFromTheBanner() throws Exception {
        ProductPageActivity page = Robolectric.buildActivity(ProductPageActivity.class, new Intent()
                .putExtra("is_get_product_info_key", true)
                .putExtra("product_id_key", "102")).setup().get();
        // The first-purchase banner is shown on this product's page.
        assertEquals(View.VISIBLE, page.binding.navigationLayout.bannerLayout.getVisibility());
        page.binding.navigationLayout.bannerLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("09120000000");
        dialog.findViewById(android.R.id.button1).performClick();
        // On success the banner hides and the dialog closes.
        TestBackend.waitFor(() -> page.binding.navigationLayout.bannerLayout.getVisibility() == View.GONE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void scannedBarcodeOpensThePageBySkuWithTheNotifySwitchWhenOutOfStock() throws Exception {
        // Opens the page by SKU, as a barcode scan does.
        ProductPageActivity page = Robolectric.buildActivity(ProductPageActivity.class, new Intent()
                .putExtra("is_get_product_info_by_sku_key", true)
                .putExtra("product_sku_key", "NOVA-LY")).setup().get();
        // The notify switch appears only when the product is out of stock.
        TestBackend.waitFor(() -> page.binding.productSwitch.getVisibility() == View.VISIBLE);
        assertEquals("لپ تاپ نوا Y", page.binding.answerText.getText().toString());
        // Idling lets layout run, so the positions compared below are final.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(page.binding.productSwitch.getTop() >= page.findViewById(R.id.no_available_title).getBottom());
    }
}
