/*
 * Shows the outcome of a payment, read from the boolean extra "is_payment_successful_key". On
 * success it shows the order id, the support phone from the stored config, and a login button for
 * guests, and it asks the server to clear the cart. On failure it shows a warning, and its retry
 * button finishes back to the previous screen. Back press and both toolbar controls go to
 * MainActivity with the task cleared, clearing the cart again. onItemClick indexes into products
 * to add a product to the cart through AddToCartViewModel or to open its product page.
 */
package ir.galreren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.databinding.AfterPaymentBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.ConfigModel;
import ir.galreren.model.ProductModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.ui.Prefs;

import retrofit2.Call;
import retrofit2.Response;

import app.common.AppState;
import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;

import viewmodels.AddToCartViewModel;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

/**
 * اکتیویتی که وضیعت تایید یا عدم تایید پرداخت را به کاربر نمایش میدهد
 */

public class AfterPaymentActivity extends BaseActivity implements ItemClickListener {

    /*
     * *************************************************
     * views reference and state variables
     * *************************************************
     */

    private AfterPaymentBinding binding;
    /**
     * Defaults to false, and the extra read in onCreate also defaults to false, so a missing extra
     * shows the failed-payment screen.
     */
    private boolean isPaymentSuccessful = false;
    private String orderId = "";
    private boolean hasRated = false;
    private List<ProductModel> products = new LinkedList<>();
    private AddToCartViewModel paymentViewModel;
    /**
     * Set when an add-to-cart click happens so that onAddToCartResult can name the product in its
     * snackbar.
     */
    private String productName = "";


    /*
     * *************************************************
     * life cycle callbacks
     * *************************************************
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_after_payment);

        binding.setActivity(this);
        isPaymentSuccessful = getIntent().getBooleanExtra("is_payment_successful_key", false);
        orderId = getIntent().getStringExtra(AppState.orderIdKey);
        hasRated = Prefs.isRate();

        binding.toolbar.backText.setText(getString(R.string.back));

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        paymentViewModel = ViewModelProviders.of(this).get(AddToCartViewModel.class);

        bindClickListeners();

        if (isPaymentSuccessful) {
            binding.shareIcon.setImageResource(R.drawable.ic_group);
            binding.title.setText(getString(R.string.successful_payment));

            // A logged-in user has no account to log into, so the button is hidden; a guest
            // instead gets a login label, which onLoginClicked acts on.
            if (AppUtils.isLoggedIn()) {
                binding.homeButton.setVisibility(View.GONE);
            } else {
                binding.homeButton.setText(getString(R.string.login_to_account));
            }

            // Joins four parts with single spaces, putting the order id in localized digits
            // between the two halves of the sentence.
            binding.orderCode.setText(String.format(Locale.ENGLISH,
                    "%s %s %s %s",
                    "پرداخت شما موفق بود و وضعیت سفارش",
                    DigitConverter.localizeDigits(orderId),
                    "به در حالت انجام",
                    "تغییر کرد. اگر در فروشگاه نمونه حساب کاربری دارید می توانید برای پیگیری سفارش به حساب کاربری خود مراجعه کنید همچنین اگر بدون حساب کاربری خرید کرده اید. پس از ارسال سفارش. شما را بوسیله پیامک مطلع خواهیم کرد."));

            showSupportText();
            // The cart is cleared only on the success branch here; goToMainScreen clears it again
            // on the way out.
            clearCartSession();
        } else {
            binding.shareIcon.setImageResource(R.drawable.ic_warning);
            binding.title.setText(getString(R.string.false_payment));
            // After a failure the same button reads as a retry, and onLoginClicked then just
            // finishes so the user returns to the previous screen.
            binding.homeButton.setText(getString(R.string.retry_payment));

            binding.orderCode.setText(String.format(Locale.ENGLISH,
                    "%s",
                    "متاسفانه پرداخت شما ناموفق بود و وضعیت سفارش شما در انتظار پرداخت است اما شما هنوز فرصت دارید سفارش خود را پرداخت کنید."));
        }
    }

    /*
     * *************************************************
     * binding and view initialization
     * *************************************************
     */

    private void bindClickListeners() {
        // The back text goes to onRetryClicked and the back button goes to onHomeClicked, and both
        // lead to goToMainScreen; homeButton uses onLoginClicked, whose action depends on the
        // payment result.
        binding.toolbar.backText.setOnClickListener(this::onRetryClicked);
        binding.toolbar.backButton.setOnClickListener(this::onHomeClicked);
        binding.homeButton.setOnClickListener(this::onLoginClicked);
    }

    private void addToCart(String productId, String regularPrice) {
        // Each call observes the LiveData that addToCart returns, and the result goes to
        // onAddToCartResult.
        paymentViewModel.addToCart(buildAddToCartBody(productId)).observe(this, this::onAddToCartResult);
    }

    private void clearCartState() {
        // Asks the view model for the cart count again after a successful add.
        paymentViewModel.fetchCartCount();
    }

    private void clearCartSession() {
        // Resets the stored dismiss-notice value to an empty JSON array before the server call
        // starts.
        Prefs.setDismissNotice("[]");
        // The cookie service sends the session cookie with the request; both callbacks are empty,
        // so the outcome of the clear request is ignored.
        Call<String> callClearCart = ApiClientFactory.getInstance()
                .createCookieService(ApiService.class)
                .clearCart();

        callClearCart.enqueue(new ApiCallback<String>() {
            @Override
            public void showResult(Call<String> call, Response<String> response, String msg) {

            }

            @Override
            public void showError(Call<String> call, Throwable t, String errorMsg) {

            }
        });
    }

    private AddToCartRequestBody buildAddToCartBody(String productId) {
        AddToCartRequestBody requestBody = new AddToCartRequestBody();
        requestBody.setProductId(productId);
        // Each click adds exactly one unit of the product.
        requestBody.setQuantity(1);
        return requestBody;
    }

    private void showSupportText() {
        // Parses the stored config JSON, removes dashes from the support phone and localizes its
        // digits, so "021-1234" becomes "0211234" before localization. Any exception, for example
        // from a missing config, is caught and leaves the price text unchanged.
        try {
            binding.price.setText(String.format(Locale.ENGLISH,
                    "%s %s",
                    "در صورتی که نیاز به پشتیبانی دارید در ساعات کاری با ما تماس بگیرید:",
                    DigitConverter.localizeDigits((new Gson()).fromJson(Prefs.getConfig(), ConfigModel.class).getTelSupport().replace("-", ""))));
        } catch (Exception ignored) {
        }
    }


    /*
     * *************************************************
     * logic , events and data
     * *************************************************
     */

    private void onRetryClicked(View view) {
        goToMainScreen();
    }

    private void onHomeClicked(View view) {
        goToMainScreen();
    }

    private void onLoginClicked(View view) {
        if (!isPaymentSuccessful) {
            finish();
        } else {
            if (!AppUtils.isLoggedIn()) {
                startActivity(new Intent(this, RegisterLoginActivity.class));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is overridden so that it leads to the main screen instead of the previous
        // payment flow.
        goToMainScreen();
    }

    @Override
    public void onItemClick(int position, int resId, View view) {
        // resId tells which view inside the row was tapped, and position picks the product in the
        // list.
        if (resId == R.id.add_to_basket_list) {

            productName = products.get(position).getName();
            addToCart(products.get(position).getId(), products.get(position).getRegularPrice());
        } else if (resId == R.id.product_root) {
            Intent intent = new Intent(this, ProductPageActivity.class);
            intent.putExtra("product_id_key", products.get(position).getId());
            intent.putExtra("is_get_product_info_key", true);
            startActivity(intent);
        }
    }

    @Override
    public void onItemLongClick(int position, int resId, View view) {

    }

    /**
     * A null model means the add failed and only a snackbar is shown; a non-null model refreshes
     * the cart count first and then shows the added-to-basket snackbar.
     */
    private void onAddToCartResult(AddToCartResponseModel addToCartResponseModel) {
        // make sure result is not null
        if (addToCartResponseModel != null) {

            clearCartState();

            AppUtils.showAddedToBasketSnackbar(findViewById(R.id.root), productName, this);
        } else {
            Snackbar.make(binding.root, getString(R.string.we_can_not_add_item), Snackbar.LENGTH_SHORT).show();
        }
    }

    /*
     * *************************************************
     * workers , api's and communications
     * *************************************************
     */

    public void goToMainScreen() {
        // we must use an intent for clearing backstack history
        Context context = GlobalApplication.getContext();
        // When no application context is available, nothing happens at all, including the cart
        // clear.
        if (context != null) {
            clearCartSession();
            Intent intent = new Intent(context, MainActivity.class);
            // Starting from an application context requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP
            // removes the activities stacked above an existing MainActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }
}
