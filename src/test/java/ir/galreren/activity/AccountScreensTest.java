/*
 * Robolectric tests that drive the account, profile, address, password-reset, payment-result,
 * review and product-sheet screens against a local ShopServer. Screens.start brings the server up
 * before each test and tearDown stops it. setUp signs in through the auth service and stores that
 * login JSON in Prefs, so every screen opens as a signed-in user; a test that needs another
 * account overwrites Prefs before building its activity. Asynchronous results are awaited by
 * polling a condition with TestBackend.waitFor, and calling server.stop() part-way through a test
 * makes the app's next request fail. Some checks read private state by reflection: a LiveData's
 * observer map and the server's stored reviews.
 */
package ir.galreren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppState;
import app.common.AppUtils;
import app.common.SelectedItems;
import app.model.CommentFragment;
import app.model.ProductBottomSheetFragment;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.network.TestBackend;
import app.repository.StateCacheRepository;
import app.ui.Prefs;
import app.ui.ProductViewModel;
import ir.galreren.model.AddressResponse;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.ProductModel;
import ir.arvandkala.R;
import shopserver.ShopServer;

/** Account, profile, address, password-reset and payment-result screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountScreensTest {

    /**
     * Each test gets a new server from setUp. Tests may stop it early to force network failures.
     */
    private ShopServer server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = Screens.start();
        api = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        // This must run after the server is up. The stored JSON is the body of the login call,
        // which the screens later read back from Prefs as the current user.
        Prefs.setUserLogin(new Gson().toJson(api.generateAuthCookie("demo", "demo1234").execute().body()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logoutForgetsTheSession() {
        // setup() runs the activity through create, start and resume, so logout acts on a fully
        // shown screen.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.logout();
        assertNull(Prefs.getUserLogin());
        assertTrue(account.isFinishing());
    }

    @Test
    public void editedProfileReachesTheServerAndShowsNextTime() throws Exception {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.first_name_input)).setText("Reza");
        edit.onSaveClick();
        // The edit screen finishes once its save succeeds, so waiting for isFinishing orders the
        // server read below after the save. The read goes straight through the API rather than the
        // UI.
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("Reza", api.getCustomer("7").execute().body().getBilling().getFirstName());

        // A second, fresh instance shows that the form is filled from saved data and not from the
        // first instance's local edit.
        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("Reza", ((EditText) again.findViewById(R.id.first_name_input)).getText().toString());
    }

    @Test
    public void failedProfileSaveHidesTheProgress() throws Exception {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // Stopping the server before the click makes the save request fail. The wait passes only
        // if the failure path hides the progress layout again.
        server.stop();
        edit.onSaveClick();
        TestBackend.waitFor(() -> edit.findViewById(R.id.progress_layout).getVisibility() == View.GONE);
    }

    @Test
    public void nameFilterTakesEnglishLettersAndDigitsOnly() {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.username_input);
        // Latin letters with a digit pass the filter unchanged.
        name.setText("reza2");
        assertEquals("reza2", name.getText().toString());
        // The whole text is rejected, and the digit goes with it, once it contains non-Latin
        // letters.
        name.setText("رضا2");
        assertEquals("", name.getText().toString());
    }

    @Test
    public void savedAddressIsShownAndHandedToTheEditor() throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        TextView address = list.findViewById(R.id.title_text);
        // The title stays empty until the address arrives from the server, so any non-empty text
        // means loading is done.
        TestBackend.waitFor(() -> address.getText().length() > 0);
        list.openEditAddress();
        // getNextStartedActivity returns the intent that openEditAddress launched. Its extra under
        // userAddressKey carries the AddressResponse, whose billing state is checked against the
        // server's value.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("THR", ((AddressResponse) open.getSerializableExtra(AppState.userAddressKey)).getBilling().getState());
    }

    @Test
    public void addressListNamesNoProvinceForAnEmptyAddress() throws Exception {
        // Switches Prefs to a second account before the activity is built, so the list loads that
        // account's address instead.
        Prefs.setUserLogin(new Gson().toJson(api.generateAuthCookie("sara", "sara1234").execute().body()));
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        TextView address = list.findViewById(R.id.title_text);
        TestBackend.waitFor(() -> address.getText().length() > 0);
        // trim() drops whitespace the screen puts around the text; what remains must name no
        // province.
        assertEquals("", address.getText().toString().trim());
    }

    @Test
    public void addressListObservesTheProvincesOnceHoweverOftenItResumes() throws Exception {
        // Clears the repository singleton so that the states LiveData starts with no observers
        // left over from earlier tests.
        TestBackend.reset(StateCacheRepository.class, "instance", null);
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class).setup();
        View loading = list.get().findViewById(R.id.root);
        // Three pause/resume cycles. If resuming added an observer each time, the map below would
        // hold 4 instead of 1.
        for (int i = 0; i < 3; i++) {
            TestBackend.waitFor(() -> loading.getVisibility() == View.GONE);
            list.pause().resume();
        }
        TestBackend.waitFor(() -> loading.getVisibility() == View.GONE);
        // mObservers is LiveData's private SafeIterableMap of registered observers; its size is
        // the number of observers.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        assertEquals(1, ((SafeIterableMap<?, ?>) observers.get(StateCacheRepository.getInstance().getStates())).size());
    }

    @Test
    public void addressListStopsLoadingForAnAccountTheServerDoesNotKnow() throws Exception {
        // Round-trips the stored login with user id 999, so the screen's requests name an account
        // the server has no record of.
        LoginResponseModel login = new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class);
        login.getUser().setId(999);
        Prefs.setUserLogin(new Gson().toJson(login));
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // root is the loading view. The test passes only if the error path hides it.
        TestBackend.waitFor(() -> list.findViewById(R.id.root).getVisibility() == View.GONE);
    }

    @Test
    public void addressEditorKeepsTheTypedStreetWhenTheProvinceChanges() throws Exception {
        // The customer record is passed in as the extra the address list would hand over.
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, new Intent()
                .putExtra(AppState.userAddressKey, api.getCustomer("7").execute().body())).setup().get();
        // cityIndex becomes positive only once the provinces have loaded and the saved one has
        // been selected.
        TestBackend.waitFor(() -> edit.cityIndex > 0);
        edit.binding.nameInput.setText("خیابان تازه");
        // Screens.position gives the index of the named province within edit.states.
        edit.binding.citySpinner.setSelection(Screens.position(edit.states, "اصفهان"));
        // Item 1 of cityAdapter shows the new name only after the province change has reloaded, so
        // the typed street is checked after that reload.
        TestBackend.waitFor(() -> "اصفهان".equals(edit.cityAdapter.getItem(1).getName()));
        assertEquals("خیابان تازه", edit.binding.nameInput.getText().toString());
    }

    @Test
    public void passwordResetConfirmsTheMailAndCloses() throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.user_name)).setText("demo@shop.example");
        // The request must succeed before a dialog appears; ShadowDialog.getLatestDialog stays
        // null until then.
        forgot.requestPasswordReset();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((ProductViewModel) ShadowDialog.getLatestDialog()).confirm();
        // Confirming the dialog is what finishes the activity.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void paidResultEmptiesTheBasket() throws Exception {
        // The cookie service shares the cart session with the app, so product 102 with quantity 1
        // lands in the same basket the payment screen should clear.
        ApiService cart = ApiClientFactory.getInstance().createCookieService(ApiService.class);
        cart.addToCart("102", "1").execute();
        // An order id plus the success flag set to true selects the paid path. The wait passes
        // only when a fresh cart fetch comes back empty.
        Robolectric.buildActivity(AfterPaymentActivity.class, new Intent()
                .putExtra(AppState.orderIdKey, "5001").putExtra("is_payment_successful_key", true)).setup();
        TestBackend.waitFor(() -> cart.getCartItems(true).execute().body().isEmpty());
    }

    @Test
    public void reviewListLoadsAndASignedInUserSendsAReviewWithAPhotoHeldOnce() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so that the fragment's views inflate against AppTheme.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommentFragment.newInstance("101", "Nova A1")).commitNow();
        RecyclerView reviews = host.get().findViewById(R.id.reviews_list);
        // Waits until the adapter exists and the server's reviews have filled it.
        TestBackend.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() > 0);
        // Once reviews are shown, the loading spinner must be hidden.
        assertEquals(View.GONE, host.get().findViewById(R.id.reviews_loading).getVisibility());

        host.get().findViewById(R.id.add_review_button).performClick();
        ((EditText) host.get().findViewById(R.id.name_input)).setText("Demo");
        ((EditText) host.get().findViewById(R.id.comment_input)).setText("Good phone");
        host.get().findViewById(R.id.add_image_button).performClick();
        // card_second is the dialog option that starts an activity for result, which the lines
        // below answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_second).performClick();
        Uri photo = Uri.parse("content://photos/1");
        // The content resolver returns three bytes for this URI, which gives the upload a readable
        // photo.
        shadowOf(host.get().getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Feeds the result back as RESULT_OK with the photo URI, as a picker would.
        shadowOf(host.get()).receiveResult(shadowOf(host.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(photo));
        host.get().findViewById(R.id.submit_button).performClick();
        // reviews is the server's private list of submitted reviews.
        Field stored = ShopServer.class.getDeclaredField("reviews");
        stored.setAccessible(true);
        List<JsonObject> held = new ArrayList<>();
        // Rebuilds held on every poll from the reviews carrying the typed text. It waits until the
        // latest match bears the typed name and the first holds exactly one image.
        TestBackend.waitFor(() -> {
            held.clear();
            for (JsonObject r : (List<JsonObject>) stored.get(server)) if ("Good phone".equals(r.get("review").getAsString())) held.add(r);
            return !held.isEmpty() && "Demo".equals(held.get(held.size() - 1).get("name").getAsString())
                    && held.get(0).getAsJsonArray("images").size() == 1;
        });
        // Exactly one stored review means the submission was sent once and not repeated. Its
        // status must be "hold".
        assertEquals(1, held.size());
        assertEquals("hold", held.get(0).get("status").getAsString());
    }

    /** A screen that shows the reviews of a product. */
    private static FragmentActivity reviewsOf(String productId) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        // commitNow runs the transaction at once, so the fragment's views exist when the helper
        // returns.
        host.setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommentFragment.newInstance(productId, "Nova A1")).commitNow();
        return host.get();
    }

    @Test
    public void reviewListShowsEachReviewOnceWhenItsViewComesBack() throws Exception {
        FragmentActivity host = reviewsOf("101");
        TestBackend.waitFor(() -> ((RecyclerView) host.findViewById(R.id.reviews_list)).getAdapter() != null);
        // Replacing the fragment on the back stack and then popping it destroys and recreates the
        // list's view while the fragment itself lives on.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().popBackStackImmediate();
        RecyclerView reviews = host.findViewById(R.id.reviews_list);
        TestBackend.waitFor(() -> reviews.getAdapter() != null);
        // The server holds 2 reviews for product 101; any more would mean the recreated view
        // appended the same reviews again.
        assertEquals(2, reviews.getAdapter().getItemCount());
    }

    @Test
    public void reviewListThatCannotLoadStopsItsSpinner() throws Exception {
        // The server is stopped before the fragment exists, so its first load fails.
        server.stop();
        FragmentActivity host = reviewsOf("101");
        TestBackend.waitFor(() -> host.findViewById(R.id.reviews_loading).getVisibility() == View.GONE);
        // The failed load must show the empty view as well as hiding the spinner.
        assertEquals(View.VISIBLE, host.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void reviewFormShowsNoPhotoOnceAFailedUploadDropsIt() throws Exception {
        // The server does not know product 999, so the submission with a photo fails.
        FragmentActivity host = reviewsOf("999");
        host.findViewById(R.id.add_review_button).performClick();
        ((EditText) host.findViewById(R.id.name_input)).setText("Demo");
        ((EditText) host.findViewById(R.id.comment_input)).setText("Good phone");
        host.findViewById(R.id.add_image_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_second).performClick();
        Uri photo = Uri.parse("content://photos/1");
        shadowOf(host.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        host.findViewById(R.id.submit_button).performClick();
        // After the failure the preview is hidden and the add-image button is offered again.
        TestBackend.waitFor(() -> host.findViewById(R.id.image_preview_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, host.findViewById(R.id.add_image_button).getVisibility());
    }

    @Test
    public void productSheetShowsAProductWithoutImagesAndWithACentPrice() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        ProductModel product = api.getProductById("103").execute().body();
        // An empty image list plus a price with a fractional part covers both cases named in the
        // test in one sheet.
        product.setImages(new ArrayList<>());
        product.setRegularPrice("35000000.50");
        SelectedItems.setSelectedProduct(product);
        AppUtils.showProductInfoDialog("103", host.get().getSupportFragmentManager(), name -> { }, false);
        // Idling the main looper runs the pending fragment transaction that shows the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = host.get().getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(product.getName(), ((TextView) sheet.findViewById(R.id.product_name)).getText().toString());
    }

    @Test
    public void productSheetAddsTheChosenProductToTheBasket() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        // Clearing the delegate lets initialize run again in this process. WorkManager throws if
        // it is initialized twice.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(host.get(), new Configuration.Builder().build());
        SelectedItems.setSelectedProduct(api.getProductById("103").execute().body());
        // Receives the value the sheet passes to its callback once the add completes.
        AtomicReference<String> added = new AtomicReference<>();
        AppUtils.showProductInfoDialog("103", host.get().getSupportFragmentManager(), added::set, false);
        shadowOf(Looper.getMainLooper()).idle();
        ProductBottomSheetFragment sheet = (ProductBottomSheetFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        sheet.addToCart();
        TestBackend.waitFor(() -> added.get() != null);
        // The server's cart count, read through the shared cookie session, must be 1 after the
        // single add.
        assertEquals("1", ApiClientFactory.getInstance().createCookieService(ApiService.class).getCartItemCount().execute().body());
    }
}
