/*
 * Robolectric tests that drive the sign-in, basket, payment, order list, order detail and order
 * lookup screens against a ShopServer started fresh for each test, reached through real Retrofit
 * services from ApiClientFactory. A test usually seeds state first, adding to the cart through the
 * cookie service or storing the demo account's login in Prefs. It then builds the activity and
 * polls with TestBackend.waitFor until the asynchronous replies land, reading started intents from
 * the Robolectric shadow. Some tests change server data by reflection on ShopServer's private
 * products and orders maps or its addNote method. One test holds the server's monitor so replies
 * are delayed until it lets go.
 */
package ir.galreren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import app.common.AppState;
import app.model.LoginFragment;
import app.model.RegisterFragment;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.network.TestBackend;
import app.ui.Prefs;
import ir.galreren.model.CartItemsResponseModel;
import ir.arvandkala.R;
import retrofit2.Call;
import shopserver.ShopServer;

/** Cart, checkout, payment result, orders and sign-in screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutScreensTest {

    /**
     * Started in setUp and stopped in tearDown; tests that stop it earlier make the screens'
     * requests fail on purpose.
     */
    private ShopServer server;
    /**
     * Cookie-based service used to put items in the cart before a screen is built and to read
     * server state back afterwards.
     */
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = Screens.start();
        api = ApiClientFactory.getInstance().createCookieService(ApiService.class);
        // FirebaseApp.initializeApp throws if a default app already exists in the process, so it
        // runs only when the list of apps is empty.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fetches an auth cookie for the demo account and stores the whole response as JSON in Prefs,
     * which is what the screens read as the signed-in user. It must run before the activity that
     * needs the login is built.
     */
    private void logIn() throws Exception {
        Prefs.setUserLogin(new Gson().toJson(ApiClientFactory.getInstance().createAuthService(ApiService.class)
                .generateAuthCookie("demo", "demo1234").execute().body()));
    }

    /**
     * Scans the support fragment manager of the host and returns the first fragment of the
     * requested type. If none matches, it throws an AssertionError naming the type, which fails
     * the test. The host must be a FragmentActivity for the cast to succeed.
     */
    private static <T extends Fragment> T page(Activity host, Class<T> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().getFragments())
            if (type.isInstance(f))
                return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void loginTabSavesTheSessionAndReturnsOk() throws Exception {
        RegisterLoginActivity host = Robolectric.buildActivity(RegisterLoginActivity.class).setup().get();
        LoginFragment login = page(host, LoginFragment.class);
        ((EditText) login.getView().findViewById(R.id.user_name)).setText("demo");
        ((EditText) login.getView().findViewById(R.id.password)).setText("demo1234");
        login.onLoginClicked();
        // The activity finishes itself only after the login answer has been handled, so its result
        // code is meaningful only once this wait ends.
        TestBackend.waitFor(host::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        // The demo account's email appearing in the stored login shows that the saved JSON is the
        // server's answer for that account.
        assertTrue(Prefs.getUserLogin().contains("demo@shop.example"));
    }

    @Test
    public void registerTabCreatesTheAccountAndSignsIn() throws Exception {
        RegisterLoginActivity host = Robolectric.buildActivity(RegisterLoginActivity.class).setup().get();
        RegisterFragment register = page(host, RegisterFragment.class);
        ((EditText) register.getView().findViewById(R.id.name)).setText("Mina");
        ((EditText) register.getView().findViewById(R.id.user_name)).setText("mina_k");
        ((EditText) register.getView().findViewById(R.id.email)).setText("mina@shop.example");
        ((EditText) register.getView().findViewById(R.id.password)).setText("secret99");
        register.onRegisterClick();
        TestBackend.waitFor(host::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertTrue(Prefs.getUserLogin().contains("mina@shop.example"));
        // The chosen user name is the account's: signing in with it works.
        assertEquals("ok", ApiClientFactory.getInstance().createAuthService(ApiService.class)
                .generateAuthCookie("mina_k", "secret99").execute().body().getStatus());
    }

    @Test
    public void signInAndSignUpSendThePasswordInTheBodyNotTheUrl() {
        ApiService auth = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        // The three calls are only built, never executed; Call.request() exposes the HTTP method
        // and URL without going to the network.
        for (Call<?> call : List.of(auth.login("demo", "secret99"), auth.generateAuthCookie("demo", "secret99"),
                auth.registerUser("Mina", "mina_k", "mina@shop.example", "secret99", "n", "both"))) {
            assertEquals("POST", call.request().method());
            assertFalse(call.request().url().toString().contains("secret99"));
        }
    }

    @Test
    public void signInAndSignUpEndWellWhenTheScreenIsLeftBeforeTheAnswer() throws Exception {
        ActivityController<RegisterLoginActivity> first = Robolectric.buildActivity(RegisterLoginActivity.class).setup();
        LoginFragment login = page(first.get(), LoginFragment.class);
        ((EditText) login.getView().findViewById(R.id.user_name)).setText("demo");
        ((EditText) login.getView().findViewById(R.id.password)).setText("demo1234");
        login.onLoginClicked();
        // The screen is destroyed before the main looper has handled the reply, so the callback
        // runs for a dead activity. The test passes only if that reply still saves the session and
        // shows a toast without crashing.
        first.pause().stop().destroy();
        // The toast marks that the login callback has run.
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(Prefs.getUserLogin().contains("demo@shop.example"));

        ActivityController<RegisterLoginActivity> second = Robolectric.buildActivity(RegisterLoginActivity.class).setup();
        RegisterFragment register = page(second.get(), RegisterFragment.class);
        ((EditText) register.getView().findViewById(R.id.name)).setText("Mina");
        ((EditText) register.getView().findViewById(R.id.user_name)).setText("mina_k");
        ((EditText) register.getView().findViewById(R.id.email)).setText("mina@shop.example");
        ((EditText) register.getView().findViewById(R.id.password)).setText("secret99");
        register.onRegisterClick();
        second.pause().stop().destroy();
        // The same holds for registration: the reply arriving after destroy must still store the
        // new account's login.
        TestBackend.waitFor(() -> Prefs.getUserLogin().contains("mina@shop.example"));
    }

    @Test
    public void basketWithCouponChecksOutToAnUnpaidOrder() throws Exception {
        api.addToCart("101", "2").execute();
        logIn();
        BasketListActivity basket = Robolectric.buildActivity(BasketListActivity.class).setup().get();
        RecyclerView rows = basket.findViewById(R.id.basket_list);
        // Product 101 was added once with quantity 2, so the basket shows a single row.
        TestBackend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        RecyclerView shipping = basket.findViewById(R.id.shipping_methods);
        // Checkout is only attempted once the shipping methods have loaded.
        TestBackend.waitFor(() -> shipping.getAdapter() != null);

        ((EditText) basket.findViewById(R.id.coupon_code)).setText("fixed50");
        basket.onApplyCouponClick();
        // The coupon information becomes visible only after the server accepts the code.
        TestBackend.waitFor(() -> basket.findViewById(R.id.coupon_info).getVisibility() == View.VISIBLE);

        basket.onCheckoutClicked();
        Intent checkout = shadowOf(basket).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), checkout.getComponent().getClassName());
        // The discount for the fixed50 coupon on this cart, as the server computed it, is handed
        // to PaymentActivity as 50000 under discount_amount_key.
        assertEquals(50000L, checkout.getLongExtra("discount_amount_key", 0));

        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class, checkout).setup();
        PaymentActivity payment = controller.get();
        // The saved address of the account fills the form and shows it as a summary.
        TestBackend.waitFor(() -> payment.binding.rowThird.getVisibility() == View.VISIBLE);
        payment.onPayClicked();
        TestBackend.waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(payment).getNextStartedActivity();
        assertEquals(ManagementSchemeActivity.class.getName(), gateway.getComponent().getClassName());
        // The gateway URL must start with the app's configured base URL, which points at the test
        // server.
        assertTrue(gateway.getStringExtra("bank_url_key").startsWith(AppState.getBaseUrl()));

        // Back from the gateway, the stand-in has not been paid: the result screen says so.
        controller.pause().resume();
        // Pausing and resuming the payment screen triggers the payment check. Because nothing was
        // paid, it opens AfterPaymentActivity with the success flag set to false.
        TestBackend.waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        Intent result = shadowOf(payment).getNextStartedActivity();
        assertEquals(AfterPaymentActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("is_payment_successful_key", true));
    }

    @Test
    public void payWithAnIncompleteFormLeavesTheAccountAddressAlone() throws Exception {
        api.addToCart("101", "1").execute();
        logIn();
        BasketListActivity basket = Robolectric.buildActivity(BasketListActivity.class).setup().get();
        RecyclerView shipping = basket.findViewById(R.id.shipping_methods);
        TestBackend.waitFor(() -> shipping.getAdapter() != null);
        basket.onCheckoutClicked();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(basket).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> payment.binding.rowThird.getVisibility() == View.VISIBLE);

        // The user opens the form, picks a city and leaves the first name empty.
        payment.showAddressFields();
        // The cities may still be on their way; the pick is made once they are listed.
        TestBackend.waitFor(() -> {
            // The selection is retried on every poll until the spinner holds more than one entry
            // and the screen records index 1 as the chosen city.
            if (payment.binding.spinner.getCount() > 1) payment.binding.spinner.setSelection(1);
            return payment.selectedCityIndex == 1;
        });
        payment.binding.inputFifth.setText("");
        payment.onPayClicked();
        // No view change signals that the pay attempt was handled, so the test sleeps to let any
        // request reach the server and then idles the main looper to run its replies.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Customer 7 is the demo account; its shipping first name staying "Demo" shows the
        // incomplete form sent no address update.
        assertEquals("Demo", api.getCustomer("7").execute().body().getShipping().getFirstName());
    }

    /** Sets a product's stock in the stand-in, as when it sells out after being put in the cart. */
    @SuppressWarnings("unchecked")
    private void setStock(int productId, int stock) throws Exception {
        // Reaches ShopServer's private products map, keyed by product id. The product's JsonObject
        // is changed in place, so the server's next answers report the new stock. The id must
        // already be in the map.
        Field products = ShopServer.class.getDeclaredField("products");
        products.setAccessible(true);
        ((Map<Integer, JsonObject>) products.get(server)).get(productId).addProperty("stock", stock);
    }

    @Test
    public void stockCorrectionsStartAgainAfterOneFailed() throws Exception {
        api.addToCart("101", "2").execute();
        api.addToCart("102", "2").execute();
        // Both rows now ask for 2 while only 1 is in stock, so the basket has a correction to send
        // for each row.
        setStock(101, 1);
        setStock(102, 1);
        // Takes the product id of the second row in the order the cart map's values are returned.
        String second = new ArrayList<>(api.getCartItems(true).execute().body().values()).get(1).getProductId();
        BasketListActivity basket;
        synchronized (server) { // the stand-in answers nothing until the block ends
            basket = Robolectric.buildActivity(BasketListActivity.class).setup().get();
        }
        // The sleep gives the activity's requests time to reach the server and block on its
        // monitor.
        Thread.sleep(300);
        synchronized (server) {
            shadowOf(Looper.getMainLooper()).idle(); // the cart arrives and the first row's correction is sent
            setStock(Integer.parseInt(second), 0); // the second row sells out before its correction is sent
        }
        // Two rounds of sleeping and idling let the first correction's reply and the second row's
        // failed correction be handled.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Removing the first row refetches the cart, which queues the sold-out row's correction.
        basket.onItemClick(0, R.id.delete, null);
        // Advances the main looper's clock by six seconds, so delayed tasks posted after the cart
        // refetch run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The test passes only when the server cart is empty, meaning the sold-out row was
        // corrected after the earlier correction failed.
        TestBackend.waitFor(() -> api.getCartItems(true).execute().body().isEmpty());
    }

    @Test
    public void orderListOpensTheOrderWithItsNotes() throws Exception {
        logIn();
        // addNote is private on ShopServer, so it is called reflectively to add a note to order
        // 5001.
        Method addNote = ShopServer.class.getDeclaredMethod("addNote", int.class, String.class, boolean.class);
        addNote.setAccessible(true);
        addNote.invoke(server, 5001, "بسته تحویل شد", true);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = list.findViewById(R.id.order_list);
        TestBackend.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 0);
        // A tap on the order_root view of the first row opens the detail screen.
        list.onItemClick(0, R.id.order_root, orders);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());

        OrderDetailActivity page = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TextView number = page.findViewById(R.id.tracking_number);
        assertTrue(number.getText().length() > 0);
        // The customer notes, newest first, one a line.
        TextView notes = page.findViewById(R.id.update_status_second);
        TestBackend.waitFor(() -> notes.getText().length() > 0);
        // The expected text puts the note just added first and the note order 5001 already had
        // second, joined by a newline.
        assertEquals("بسته تحویل شد\nسفارش شما ارسال شد", notes.getText().toString());
    }

    @Test
    public void orderListAppendsAShortLastPage() throws Exception {
        logIn();
        Field held = ShopServer.class.getDeclaredField("orders");
        held.setAccessible(true);
        Map<Integer, JsonObject> stored = (Map<Integer, JsonObject>) held.get(server);
        // Adds twelve copies of order 5001 under ids 6001 to 6012, giving 13 orders in total with
        // 5001 itself.
        for (int id = 6001; id <= 6012; id++) {
            JsonObject copy = stored.get(5001).deepCopy();
            copy.addProperty("id", id);
            stored.put(id, copy);
        }
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView orders = list.findViewById(R.id.order_list);
        // The first page holds 10 orders.
        TestBackend.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 10);
        // Scrolling to the last loaded row makes the list request the next page. That page holds
        // the remaining 3 orders, fewer than a full page, bringing the count to 13.
        orders.scrollToPosition(9);
        TestBackend.waitFor(() -> orders.getAdapter().getItemCount() == 13);
        orders.scrollToPosition(12);
        // The appended last row must actually be bound, not just counted.
        TestBackend.waitFor(() -> orders.findViewHolderForAdapterPosition(12) != null);
    }

    @Test
    public void orderListStopsLoadingWhenTheOrdersFailToLoad() throws Exception {
        logIn();
        // With the server stopped before the screen is built, the order request fails, and the
        // loading view must still end up GONE.
        server.stop();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestBackend.waitFor(() -> list.findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    @Test
    public void orderListStopsLoadingWhenThePaymentCheckFails() throws Exception {
        logIn();
        ActivityController<OrderListActivity> list = Robolectric.buildActivity(OrderListActivity.class).setup();
        RecyclerView orders = list.get().findViewById(R.id.order_list);
        TestBackend.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() > 0);
        // Tapping a row's payment view starts the payment flow. Resuming after the server is
        // stopped makes the payment check fail, and the loading view must still be hidden
        // afterwards.
        list.get().onItemClick(0, R.id.payment, orders);
        list.pause();
        server.stop();
        list.resume();
        TestBackend.waitFor(() -> list.get().findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    @Test
    public void askOrderFindsAnOrderByNumberAndPhone() throws Exception {
        AskOrderActivity ask = Robolectric.buildActivity(AskOrderActivity.class).setup().get();
        ((EditText) ask.findViewById(R.id.input_first)).setText("5001");
        ((EditText) ask.findViewById(R.id.input_second)).setText("09120000000");
        ask.onSubmitClicked();
        TestBackend.waitFor(() -> shadowOf(ask).peekNextStartedActivity() != null);
        assertEquals(OrderDetailActivity.class.getName(),
                shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
        // The found order is kept in AppState for the detail screen to read.
        assertEquals(5001, AppState.getOrderResponse().getId());
    }

    @Test
    public void askOrderLabelsTheFieldsAsItReadsThem() {
        AskOrderActivity ask = Robolectric.buildActivity(AskOrderActivity.class).setup().get();
        assertEquals(ask.getString(R.string.ask_order_code), ((TextView) ask.findViewById(R.id.label_first)).getText().toString());
        assertEquals(ask.getString(R.string.ask_order_phone), ((TextView) ask.findViewById(R.id.label_second)).getText().toString());
    }

    /** Places the order from the payment screen (the bank page stays unpaid) and returns the city the stand-in received. */
    private String placedOrderCity(PaymentActivity payment) throws Exception {
        payment.onPayClicked();
        TestBackend.waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        // The order id is taken from the wc_order query parameter of the bank URL, then the
        // server's copy of that order is read for its billing city.
        String order = Uri.parse(shadowOf(payment).getNextStartedActivity().getStringExtra("bank_url_key")).getQueryParameter("wc_order");
        return api.getOrderStatus(order).execute().body().getBilling().getCity();
    }

    @Test
    public void guestOrdersCarryTheCityName() throws Exception {
        // No logIn here, so the order is placed as a guest.
        api.addToCart("101", "1").execute();
        BasketListActivity basket = Robolectric.buildActivity(BasketListActivity.class).setup().get();
        RecyclerView shipping = basket.findViewById(R.id.shipping_methods);
        TestBackend.waitFor(() -> shipping.getAdapter() != null);
        basket.onCheckoutClicked();
        shadowOf(Looper.getMainLooper()).idle();
        basket.onSeenChanged(false);
        Intent checkout = shadowOf(basket).getNextStartedActivity();

        PaymentActivity first = Robolectric.buildActivity(PaymentActivity.class, checkout).setup().get();
        // Waits until cities for the default province have loaded before any selection is made.
        TestBackend.waitFor(() -> first.cities.size() > 0);
        // Screens.position returns the index of the named entry in the list, used here to pick the
        // province.
        first.binding.spinnerSecond.setSelection(Screens.position(first.provinces, "اصفهان"));
        // Changing the province reloads the cities, so the test waits until the new list contains
        // the wanted city.
        TestBackend.waitFor(() -> Screens.position(first.cities, "کاشان") > 0);
        first.binding.spinner.setSelection(Screens.position(first.cities, "کاشان"));
        TestBackend.waitFor(() -> first.selectedCityIndex > 0);
        first.binding.inputFifth.setText("Ali");
        first.binding.inputFourth.setText("Karimi");
        first.binding.amountInput.setText("خیابان باغ");
        first.binding.inputSecond.setText("09130000000");
        assertEquals("کاشان", placedOrderCity(first));

        // Next time the saved address is shown as a summary, and the order carries its city.
        PaymentActivity again = Robolectric.buildActivity(PaymentActivity.class, checkout).setup().get();
        // A visible rowThird means the saved address was loaded and is shown as a summary instead
        // of the empty form.
        TestBackend.waitFor(() -> again.binding.rowThird.getVisibility() == View.VISIBLE);
        assertEquals("کاشان", placedOrderCity(again));
    }
}
