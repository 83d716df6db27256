/*
 * Runs checkout for a cart passed in through the Intent: it shows totals and shipping options,
 * collects or restores a delivery address, creates the order on the server and opens a payment
 * screen. onCreate reads amounts and coupons from extras, then loads shipping options and
 * provinces. Choosing a province (StateSpinnerListener) loads its cities, and choosing a city
 * (CitySpinnerListener) calls loadSavedAddress, which fills the form from the server or from
 * Prefs. onPayClicked then leads to submitOrder and openBankGateway, and onResume checks the order
 * status afterwards. The spinner listeners share binding, cities, provinces, the selection indexes
 * and the selected models.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.adapter.CityAdapter;
import app.adapter.ProductImageAdapter;
import app.adapter.ShippingAdapter;
import app.adapter.SuggestionAdapter;

import app.common.AppState;
import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.PriceFormatter;

import app.databinding.PaymentBinding;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import app.notification.StateListener;

import app.repository.StateCacheRepository;
import app.repository.StateRepository;

import app.ui.Prefs;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.AddressResponse;
import ir.galreren.model.CartItemsResponseModel;
import ir.galreren.model.CouponResponse;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.OrderResponse;
import ir.galreren.model.OrderStatusModel;
import ir.galreren.model.ShippingResponse;
import ir.galreren.model.StateModel;
import ir.galreren.network.requestbody.CreateOrderRequestBody;
import ir.galreren.network.requestbody.UpdateAddressRequestBody;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import viewmodels.ShippingViewModel;

public class PaymentActivity extends BaseActivity implements StateListener {

    private ShippingAdapter shippingAdapter;
    /**
     * Id of the order made by submitOrder. Once it is set, later Pay taps reopen the gateway for
     * this order instead of creating another one, and onResume passes it to checkOrderStatus.
     */
    private String orderId;

    /**
     * The city selected
     */
    StateModel selectedCity;

    /**
     * The state selected
     */
    StateModel selectedProvince;
    /**
     * Package-private so StateSpinnerListener and CitySpinnerListener can change the spinners and
     * labels directly.
     */
    PaymentBinding binding;
    /**
     * Always this activity. It is handed to every SuggestionAdapter so that a tapped suggestion
     * comes back through onStateChanged.
     */
    private StateListener locationListener;
    /**
     * Parsed from Prefs in onCreate. buildOrderRequest reads the email and customer id from it
     * only when the user is logged in.
     */
    private LoginResponseModel loginResponse;
    /**
     * Amounts come from Intent extras in onCreate and are shown with the toman label. shippingCost
     * is overwritten by showShippingMethods whenever an option with id 4 is present.
     */
    private Long discountAmount;
    private Long totalAmount;
    private Long shippingCost;
    /**
     * Set just before the gateway screen opens and cleared by onResume after one status check, so
     * coming back to this screen polls the order once.
     */
    private boolean awaitingPayment;
    /**
     * Customer record fetched by loadAddressFromServer. It stays null for guests. While it is
     * null, every city choice by a logged-in user starts another fetch.
     */
    private AddressResponse savedAddress;
    /**
     * State list
     */
    List<StateModel> provinces;
    /**
     * Rebuilt whenever the cities change. resetAndLoadCities checks that it exists before
     * detaching the spinner adapter.
     */
    CityAdapter cityAdapter;
    /**
     * Prefix matches for the typed city text. The keyboard's Next action picks its first entry.
     */
    private List<StateModel> filteredCities;
    private List<StateModel> filteredProvinces;
    private CityAdapter provinceAdapter;
    /**
     * Filled with the display metrics in onCreate and read by showCityPicker to turn dp into
     * pixels.
     */
    private DisplayMetrics metrics;
    /**
     * Guards the guest branch of loadSavedAddress, so the address stored in Prefs is applied only
     * once per activity instance.
     */
    private Boolean addressLoaded;

    /**
     * Positions chosen in the province and city spinners, written only by the spinner listeners.
     * The value -1 means nothing has been chosen yet, and validateFields rejects it.
     */
    int selectedProvinceIndex;
    int selectedCityIndex;
    /**
     * Coupons applied to the cart, taken from the used_coupon_key extra. They decide free shipping
     * and reduce line totals in buildOrderRequest.
     */
    private List<CouponResponse> coupons;
    private String discountDescription;

    /**
     * The shipping view model.
     */
    private ShippingViewModel shippingViewModel;

    /**
     * Cities of the chosen province, with a placeholder at index 0. The list is shared with both
     * spinner listeners and with the city suggestion list.
     */
    List<StateModel> cities;

    /**
     * Every amount starts at zero and every list starts empty, so code that runs before the extras
     * or the async loads arrive finds no null fields.
     */
    public PaymentActivity() {
        totalAmount = 0L;
        shippingCost = 0L;
        discountAmount = 0L;
        cities = new LinkedList<>();
        provinces = new LinkedList<>();
        selectedProvinceIndex = -1;
        selectedCityIndex = -1;
        awaitingPayment = false;
        discountDescription = "";
        coupons = new LinkedList<>();
        metrics = new DisplayMetrics();
        filteredProvinces = new LinkedList<>();
        filteredCities = new LinkedList<>();
        addressLoaded = false;
    }

    /**
     * Populates the city spinner.
     *
     * @param list the cities of the selected state.
     */
    private void populateCities(List list) {
        // Only a non-empty result replaces the cities. A null or empty result leaves the previous
        // list in place and just hides rowSecond.
        if (list != null && list.size() != 0) {
            cities.clear();
            // Always add the placeholder at index 0
            StateModel placeholder = new StateModel();
            placeholder.setName("یک شهر را انتخاب کنید");
            // The placeholder's empty code is what onPayClicked tests to block payment while no
            // real city is chosen.
            placeholder.setCode("");
            cities.add(placeholder);
            cities.addAll(list);

            cityAdapter = new CityAdapter(cities);
            binding.spinner.setAdapter(cityAdapter);

            // For a logged-in user whose address was fetched, the saved city is preselected.
            // findCityIndex falls back to 0, the placeholder, when no name matches.
            if (savedAddress != null) {
                binding.spinner.setSelection(findCityIndex());
            }

            // Guests have no server address fetch pending, so rowSecond is hidden here. For
            // logged-in users the address callbacks hide it.
            if (!AppUtils.isLoggedIn()) {
                binding.rowSecond.setVisibility(View.GONE);
            }

            binding.spinner.setOnItemSelectedListener(new CitySpinnerListener(this));
        } else {
            binding.rowSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the keyboard's Next key in the province search box: the first prefix match becomes
     * the province, as if it had been tapped. The action is consumed even when nothing matches, so
     * focus stays put. Any other action is left to default handling.
     */
    private boolean onProvinceEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (filteredProvinces.size() != 0) {
                setLocationSelected(true, filteredProvinces.get(0));
            }
            return true;
        }

        return false;
    }


    /**
     * Same as onProvinceEditorAction, but for the city search box and filteredCities.
     */
    private boolean onCityEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (filteredCities.size() != 0) {
                setLocationSelected(false, filteredCities.get(0));
            }
            return true;
        }
        return false;
    }

    private void scrollToOffset(int offset) {
        binding.scrollView.scrollTo(0, offset);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCancelClicked(View view) {
        finish();
    }

    /**
     * Shows the shippingResponse list.
     *
     * @param shippingList the shippingResponse list.
     */
    private void showShippingMethods(List<ShippingResponse> shippingList) {
        // First shows the payable total as totalAmount minus discountAmount; the branches below
        // may replace it. Example: a total of 500000 with a discount of 50000 shows 450000.
        binding.labelTwentySecond.setText(String.format(Locale.ENGLISH, "%s %s",
                PriceFormatter.formatPrice(DigitConverter.toPersianDigits(String.valueOf(totalAmount - discountAmount))),
                getString(R.string.toman)));

        // A null list leaves the shipping section hidden and the submit button as it was.
        if (shippingList != null) {
            List<ShippingResponse> shippingEnabledList = new LinkedList<>();
            List<ShippingResponse> finallyEnabledList = new LinkedList<>();
            List<ShippingResponse> list = new LinkedList<>();

            // In a single pass, any option with id 4 sets shippingCost from its settings, and only
            // enabled options are kept.
            for (int i = 0; i < shippingList.size(); i++) {
                if (shippingList.get(i).getId() == 4) {
                    shippingCost = shippingList.get(i).getSettings().getCost().getValue();
                }
                if (shippingList.get(i).isEnabled()) {
                    shippingEnabledList.add(shippingList.get(i));
                }
            }

            // Copies the enabled options in order. An option with id 3 is always copied, but when
            // totalAmount is above its minimum amount the copying stops right after it, so options
            // listed later are dropped.
            for (int i = 0; i < shippingEnabledList.size(); i++) {
                if (shippingEnabledList.get(i).getId() == 3 && (totalAmount > shippingEnabledList.get(i).getSettings().getMinAmount().getValue())) {
                    finallyEnabledList.add(shippingEnabledList.get(i));
                    break;
                } else {
                    finallyEnabledList.add(shippingEnabledList.get(i));
                }
            }

            // when greater than min order price
            if (finallyEnabledList.size() == 2) {
                // With exactly two options left, the id 3 option is removed and the shipping cost
                // is added to the shown total. Example: enabled [4, 3], total 500000 against a
                // minimum of 300000, cost 20000, no discount: the loop keeps both, this branch
                // drops id 3 and the label shows 520000. With the order [3, 4] the loop stops
                // after id 3, so this branch is skipped.
                for (int i = 0; i < finallyEnabledList.size(); i++) {
                    if (finallyEnabledList.get(i).getId() != 3) {
                        list.add(finallyEnabledList.get(i));
                    }
                }
                finallyEnabledList.clear();
                finallyEnabledList.addAll(list);

                binding.labelTwentySecond.setText(String.format(Locale.ENGLISH, "%s %s",
                        PriceFormatter.formatPrice(DigitConverter.toPersianDigits(String.valueOf(totalAmount + shippingCost - discountAmount))),
                        getString(R.string.toman)));
            }

            // Reveals the totals area and shows the cart total before shipping and discount.
            binding.layoutSecond.setVisibility(View.VISIBLE);
            binding.labelThird.setVisibility(View.VISIBLE);
            binding.labelTwentyFirst.setText(String.format(Locale.ENGLISH, "%s %s",
                    PriceFormatter.formatPrice(DigitConverter.toPersianDigits(String.valueOf(totalAmount))), getString(R.string.toman)));

            // The adapter is rebuilt on every emission of the shipping data, together with the
            // coupon free-shipping flag. Payment is enabled once options are shown.
            setupShippingAdapter(finallyEnabledList);
            binding.submitButtonSecond.setEnabled(true);

            // A free-shipping coupon overrides the branch above, so the payable total leaves out
            // the shipping cost again.
            if (hasFreeShipping()) {
                binding.labelTwentySecond.setText(String.format(Locale.ENGLISH, "%s %s",
                        PriceFormatter.formatPrice(DigitConverter.toPersianDigits(String.valueOf(totalAmount - discountAmount))), getString(R.string.toman)));
            }
        }
    }

    /**
     * Runs on every city choice. A logged-in user without savedAddress triggers a server fetch. A
     * guest gets the Prefs address once, guarded by addressLoaded.
     */
    final void loadSavedAddress() {
        if (savedAddress == null && AppUtils.isLoggedIn())
            loadAddressFromServer();

        if (!AppUtils.isLoggedIn() && !addressLoaded) {
            addressLoaded = true;
            fillSavedAddress();
        }
    }


    /**
     * Detaches the current city adapter before the new province's cities arrive asynchronously, so
     * cities of the old province cannot stay selectable in the spinner.
     */
    final void resetAndLoadCities(String stateCode) {
        if (cityAdapter != null)
            binding.spinner.setAdapter(null);

        loadCities(stateCode);
    }

    /**
     * awaitingPayment is set first so that onResume checks the status when the user comes back.
     * ManagementSchemeActivity then opens with a flag and a gateway address built from the order
     * id and the phone field converted to English digits.
     */
    private void openBankGateway(String orderId) {
        awaitingPayment = true;
        Intent intent = new Intent(this, ManagementSchemeActivity.class);
        intent.putExtra("come_from_invoice_key", true);
        intent.putExtra("bank_url_key", AppState.getBaseUrl() + "ml-api/?wc_order=" + orderId
                + "&cell=" + DigitConverter.toEnglishDigits(binding.inputSecond.getText().toString()));
        startActivity(intent);
    }

    /**
     * Posted to the scroll view's message queue so the scroll runs after pending layout, for
     * example after the picker card has just become visible.
     */
    private void scrollToOffsetLater(int offset) {
        binding.scrollView.post(() -> scrollToOffset(offset));
    }

    /**
     * Binds click listener.
     */
    private void bindClickListeners() {
        // Both the back arrow and the toolbar title simply finish the screen. Nothing typed is
        // saved.
        binding.toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
        binding.toolbarInclude.backText.setOnClickListener(this::onCancelClicked);
    }

    /**
     * Binds the items of shopping cart.
     */
    private void setupBasketList() {
        // A horizontal strip of product images from the basket_item_key extra, reset to the first
        // item.
        binding.headerInclude.list.setAdapter(new ProductImageAdapter(getBasketImages(), null, 0, null));
        binding.headerInclude.list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.headerInclude.list.scrollToPosition(0);
    }

    /**
     * Observes the shipping methods.
     */
    private void observeShippingMethods() {
        // The LiveData is tied to this activity's lifecycle, so showShippingMethods runs on each
        // update while the screen is active.
        shippingViewModel.fetchShippingOptions().observe(this, this::showShippingMethods);
    }

    /**
     * Sets up adapter for shipping section.
     *
     * @param shippingList the input object.
     */
    private void setupShippingAdapter(List<ShippingResponse> shippingList) {
        // A vertical list with nested scrolling turned off, rebuilt each time shipping options
        // arrive.
        binding.recyclerFirst.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerFirst.setHasFixedSize(true);
        binding.recyclerFirst.setNestedScrollingEnabled(false);
        shippingAdapter = new ShippingAdapter(shippingList, hasFreeShipping());
        binding.recyclerFirst.setAdapter(shippingAdapter);
    }

    /**
     * Restores a guest's address that onPayClicked saved as JSON in Prefs. The fields are
     * refilled, the province spinner moves to the saved code, and selectedCity and
     * selectedProvince are read back. Logged-in users, and guests with nothing saved, return
     * early.
     */
    private void fillSavedAddress() {
        if (AppUtils.isLoggedIn()) return;

        if (Prefs.getTempAddressNotLoginUser() == null)
            return;

        AddressResponse model = new Gson().fromJson(Prefs.getTempAddressNotLoginUser(), AddressResponse.class);
        binding.inputFifth.setText(model.getShipping().getFirstName());
        binding.inputFourth.setText(model.getShipping().getLastName());
        binding.amountInput.setText(model.getShipping().getAddress1());
        binding.inputThird.setText(model.getShipping().getPostcode());
        binding.inputSecond.setText(model.getBilling().getPhone());

        // findProvinceIndex returns 0 when the code is not among the provinces, so an unknown code
        // selects the first province.
        binding.spinnerSecond.setSelection(findProvinceIndex(model.getShipping().getState()));
        selectedCity = new Gson().fromJson(Prefs.getTempSelectCityNotLoginUser(), StateModel.class);
        selectedProvince = new Gson().fromJson(Prefs.getTempSelectStateNotLoginUser(), StateModel.class);

        // Only a complete address (street, city, province, both names and phone; the postcode may
        // be empty) is shown as the rowThird summary with the form collapsed. Otherwise the form
        // stays open and the keyboard is toggled for editing.
        if (!TextUtils.isEmpty(model.getShipping().getAddress1()) &&
                !TextUtils.isEmpty(model.getShipping().getCity()) &&
                !TextUtils.isEmpty(model.getShipping().getState()) &&
                !TextUtils.isEmpty(model.getShipping().getFirstName()) &&
                !TextUtils.isEmpty(model.getShipping().getLastName()) &&
                !TextUtils.isEmpty(model.getBilling().getPhone())
        ) {
            binding.labelSixteenth.setText(String.format(Locale.ENGLISH, "%s: %s", getString(R.string.postal_code),
                    DigitConverter.toPersianDigits(model.getShipping().getPostcode())));
            binding.labelFifteenth.setText(String.format(Locale.ENGLISH, "%s: %s", getString(R.string.phone_number),
                    DigitConverter.toPersianDigits(model.getBilling().getPhone())));
            binding.labelEighteenth.setText(findProvinceName(model.getShipping().getState()));
            binding.labelFifth.setText(model.getShipping().getCity());
            // The summary line is built from the postal-address and state labels, the province
            // name, city, street, first name and last name.
            binding.labelFirst.setText(String.format(Locale.ENGLISH, "%s: %s %s، %s، %s %s %s",
                    getString(R.string.postal_address),
                    getString(R.string.state),
                    findProvinceName(model.getShipping().getState()),
                    model.getShipping().getCity(),
                    model.getShipping().getAddress1(),
                    model.getShipping().getFirstName(),
                    model.getShipping().getLastName()));

            setAddressFieldsVisible(false);
        } else {
            AppUtils.toggleKeyboard(this);
        }
    }

    /**
     * true shows the editable form and hides the rowThird summary; false hides every form field
     * and shows the summary instead. onPayClicked and buildOrderRequest read rowThird's visibility
     * to decide which address source to use.
     */
    private void setAddressFieldsVisible(boolean visible) {
        if (visible) {
            binding.rowThird.setVisibility(View.GONE);
            binding.labelFourteenth.setVisibility(View.VISIBLE);
            binding.inputFifth.setVisibility(View.VISIBLE);
            binding.labelThirteenth.setVisibility(View.VISIBLE);
            binding.inputFourth.setVisibility(View.VISIBLE);
            binding.labelNineteenth.setVisibility(View.VISIBLE);
            binding.inputSixth.setVisibility(View.VISIBLE);
            binding.spinnerSecond.setVisibility(View.VISIBLE);
            binding.labelSixth.setVisibility(View.VISIBLE);
            binding.codeInput.setVisibility(View.VISIBLE);
            binding.spinner.setVisibility(View.VISIBLE);
            binding.amountInput.setVisibility(View.VISIBLE);
            binding.labelSecond.setVisibility(View.VISIBLE);
            binding.inputThird.setVisibility(View.VISIBLE);
            binding.labelTwelfth.setVisibility(View.VISIBLE);
            binding.inputSecond.setVisibility(View.VISIBLE);
            binding.labelPhoneNumber.setVisibility(View.VISIBLE);
            binding.labelEighteenth.setVisibility(View.VISIBLE);
            binding.labelFifth.setVisibility(View.VISIBLE);
        } else {
            binding.rowThird.setVisibility(View.VISIBLE);
            binding.labelFourteenth.setVisibility(View.GONE);
            binding.inputFifth.setVisibility(View.GONE);
            binding.labelThirteenth.setVisibility(View.GONE);
            binding.inputFourth.setVisibility(View.GONE);
            binding.labelNineteenth.setVisibility(View.GONE);
            binding.inputSixth.setVisibility(View.GONE);
            binding.spinnerSecond.setVisibility(View.GONE);
            binding.labelSixth.setVisibility(View.GONE);
            binding.codeInput.setVisibility(View.GONE);
            binding.spinner.setVisibility(View.GONE);
            binding.amountInput.setVisibility(View.GONE);
            binding.labelSecond.setVisibility(View.GONE);
            binding.inputThird.setVisibility(View.GONE);
            binding.labelTwelfth.setVisibility(View.GONE);
            binding.inputSecond.setVisibility(View.GONE);
            binding.labelPhoneNumber.setVisibility(View.GONE);
            binding.labelEighteenth.setVisibility(View.GONE);
            binding.labelFifth.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the form as the logged-in user's billing and shipping address, keyed by the user id
     * parsed from the Prefs login JSON. selectedCity and selectedProvince must be set, because
     * buildAddressUpdateBody reads them.
     */
    private void updateUserAddress() {
        ApiService userService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<AddressResponse> call = userService.updateCustomerAddress(String.valueOf(new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId()), buildAddressUpdateBody());
        call.enqueue(new ApiCallback<AddressResponse>() {
            @Override
            public void showError(Call<AddressResponse> call, Throwable throwable, String errorMessage) {

            }

            @Override
            public void showResult(Call<AddressResponse> call, Response<AddressResponse> response, String message) {

            }
        });
    }

    /**
     * Each set...Error method switches a label between red and the normal black_54 colour, and
     * swaps the matching input between the error frame and the normal frame. This one covers
     * labelSecond and the street input amountInput.
     */
    private void setAddressError(boolean error) {
        if (error) {
            binding.labelSecond.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.amountInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.labelSecond.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.amountInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * City error marks labelSixth and codeInput, the city search box.
     */
    private void setCityError(boolean error) {
        if (error) {
            binding.labelSixth.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.codeInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.labelSixth.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.codeInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Phone error marks labelPhoneNumber and inputSecond.
     */
    private void setPhoneError(boolean error) {
        if (error) {
            binding.labelPhoneNumber.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.inputSecond.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.labelPhoneNumber.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.inputSecond.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Last-name error marks labelThirteenth and inputFourth.
     */
    private void setLastNameError(boolean error) {
        if (error) {
            binding.labelThirteenth.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.inputFourth.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.labelThirteenth.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.inputFourth.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * First-name error marks labelFourteenth and inputFifth.
     */
    private void setFirstNameError(boolean error) {
        if (error) {
            binding.labelFourteenth.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.inputFifth.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.labelFourteenth.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.inputFifth.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Province error marks labelNineteenth and inputSixth, the province search box.
     */
    private void setProvinceError(boolean error) {
        if (error) {
            binding.labelNineteenth.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.inputSixth.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.labelNineteenth.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.inputSixth.setBackgroundResource(R.drawable.frame_login);
        }
    }


    /**
     * Handle the submission of the order.
     */
    private void submitOrder() {
        // An order already created on this screen is not created again; Pay just reopens the
        // gateway for it.
        if (!TextUtils.isEmpty(orderId)) {
            binding.rowSecond.setVisibility(View.VISIBLE);
            openBankGateway(orderId);
            return;
        }
        ApiService userService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<OrderResponse> call = userService.createOrder(buildOrderRequest());
        call.enqueue(new ApiCallback<OrderResponse>(false) {
            @Override
            public void showError(Call<OrderResponse> call, Throwable throwable, String errorMessage) {
                // On failure a snackbar is shown. orderId is still empty, so the next Pay tap
                // tries to create the order again.
                Snackbar.make(binding.rootLayout, getString(R.string.failed_message), Snackbar.LENGTH_LONG).show();
                binding.rowSecond.setVisibility(View.GONE);
            }

            @Override
            public void showResult(Call<OrderResponse> call, Response<OrderResponse> response, String errorMessage) {
                // The new id is kept in orderId and used as a Firebase Messaging topic name, so
                // this device receives messages sent to that topic. The id is then passed to the
                // gateway.
                if (response.body() != null) {
                    orderId = String.valueOf(response.body().getId());
                    FirebaseMessaging.getInstance().subscribeToTopic(orderId);
                    openBankGateway(String.valueOf(response.body().getId()));
                } else {
                    // A response with no body counts as a failed submission.
                    binding.rowSecond.setVisibility(View.GONE);
                    Snackbar.make(binding.rootLayout, getString(R.string.error_in_sumbit_error), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Fetches the logged-in customer's record using the user id in the Prefs login JSON. On
     * success it fills the form and keeps savedAddress. When the address is complete, it shows the
     * collapsed summary in the same way fillSavedAddress does for guests.
     */
    private void loadAddressFromServer() {
        ApiService userService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<AddressResponse> call = userService.getCustomer(String.valueOf(new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId()));
        call.enqueue(new ApiCallback<AddressResponse>() {
            @Override
            public void showError(Call<AddressResponse> call, Throwable throwable, String errorMessage) {
                AppUtils.toggleKeyboard(PaymentActivity.this);
                binding.rowSecond.setVisibility(View.GONE);
            }

            @Override
            public void showResult(Call<AddressResponse> call, Response<AddressResponse> response, String message) {

                if (response.body() != null) {
                    // savedAddress is set before the province spinner moves, so populateCities can
                    // preselect the saved city when that province's cities load.
                    savedAddress = response.body();
                    binding.inputFifth.setText(savedAddress.getShipping().getFirstName());
                    binding.inputFourth.setText(savedAddress.getShipping().getLastName());
                    binding.amountInput.setText(savedAddress.getShipping().getAddress1());
                    binding.inputThird.setText(savedAddress.getShipping().getPostcode());
                    binding.inputSecond.setText(savedAddress.getBilling().getPhone());
                    binding.spinnerSecond.setSelection(findProvinceIndex(savedAddress.getShipping().getState()));

                    if (!TextUtils.isEmpty(savedAddress.getShipping().getAddress1()) &&
                            !TextUtils.isEmpty(savedAddress.getShipping().getCity()) &&
                            !TextUtils.isEmpty(savedAddress.getShipping().getState()) &&
                            !TextUtils.isEmpty(savedAddress.getShipping().getFirstName()) &&
                            !TextUtils.isEmpty(savedAddress.getShipping().getLastName()) &&
                            !TextUtils.isEmpty(savedAddress.getBilling().getPhone())
                    ) {
                        binding.labelSixteenth.setText(String.format(Locale.ENGLISH, "%s: %s", getString(R.string.postal_code),
                                DigitConverter.toPersianDigits(response.body().getShipping().getPostcode())));
                        binding.labelFifteenth.setText(String.format(Locale.ENGLISH, "%s: %s", getString(R.string.phone_number),
                                DigitConverter.toPersianDigits(response.body().getBilling().getPhone())));
                        binding.labelEighteenth.setText(findProvinceName(response.body().getShipping().getState()));
                        binding.labelFifth.setText(response.body().getShipping().getCity());
                        binding.labelFirst.setText(String.format(Locale.ENGLISH, "%s: %s %s، %s، %s %s %s",
                                getString(R.string.postal_address),
                                getString(R.string.state),
                                findProvinceName(response.body().getShipping().getState()),
                                response.body().getShipping().getCity(),
                                response.body().getShipping().getAddress1(),
                                response.body().getShipping().getFirstName(),
                                response.body().getShipping().getLastName()));

                        setAddressFieldsVisible(false);
                    } else {
                        AppUtils.toggleKeyboard(PaymentActivity.this);
                    }
                } else {
                    // An empty 200 response while a guest address is still in Prefs calls
                    // fillSavedAddress and then updateUserAddress. Any other empty response
                    // toggles the keyboard for manual entry.
                    if (response.code() == 200 && Prefs.getTempAddressNotLoginUser() != null && AppUtils.isLoggedIn()) {
                        fillSavedAddress();
                        updateUserAddress();
                    } else AppUtils.toggleKeyboard(PaymentActivity.this);
                }

                // rowSecond is hidden whatever the outcome.
                binding.rowSecond.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Load cities list.
     * This is based on the selected stateCode.
     *
     * @param stateCode the specified state code.
     */
    private void loadCities(String stateCode) {
        // Cities are fetched per province code, and populateCities runs on every emission while
        // the activity is active.
        StateRepository.getInstance().getStatesByCountry(stateCode).observe(this, this::populateCities);
    }


    /**
     * Returns the image urls.
     *
     * @return images urls.
     */
    private List<String> getBasketImages() {
        // Collects each cart item's product image in basket order, for setupBasketList.
        List<CartItemsResponseModel> cartItems = (List<CartItemsResponseModel>) getIntent().getSerializableExtra("basket_item_key");
        List<String> images = new ArrayList<>();

        for (int i = 0; i < cartItems.size(); i++) {
            images.add(cartItems.get(i).getProductImage());
        }

        return images;
    }

    /**
     * Builds the order request body.
     *
     * @return the request body.
     */
    private CreateOrderRequestBody buildOrderRequest() {
        // Assembles the order from the form fields, the Intent extras and the coupons. Phone and
        // postcode digits are converted to English before sending.
        CreateOrderRequestBody requestModel = new CreateOrderRequestBody();
        CreateOrderRequestBody.Billing billing = new CreateOrderRequestBody.Billing();

        // Four fixed metadata entries: three flag pairs and the app version.
        CreateOrderRequestBody.MetaData forceEnableBuyer = new CreateOrderRequestBody.MetaData();
        forceEnableBuyer.setKey("_force_enable_buyer");
        forceEnableBuyer.setValue("yes");

        CreateOrderRequestBody.MetaData allowBuyerSelectStatus = new CreateOrderRequestBody.MetaData();
        allowBuyerSelectStatus.setKey("_allow_buyer_select_status");
        allowBuyerSelectStatus.setValue("no");

        CreateOrderRequestBody.MetaData buyerSmsNotify = new CreateOrderRequestBody.MetaData();
        buyerSmsNotify.setKey("_buyer_sms_notify");
        buyerSmsNotify.setValue("yes");

        CreateOrderRequestBody.MetaData appVersion = new CreateOrderRequestBody.MetaData();
        appVersion.setKey("app_version");
        appVersion.setValue(AppUtils.getAppVersion(this));

        List<CreateOrderRequestBody.MetaData> orderMetaData = new LinkedList<>();
        // When checkBox is ticked, an extra entry with a fixed key and value is placed ahead of
        // the four fixed entries.
        if (binding.checkBox.isChecked()) {
            CreateOrderRequestBody.MetaData noPaperInvoice = new CreateOrderRequestBody.MetaData();
            noPaperInvoice.setKey("فاکتور کاغذی");
            noPaperInvoice.setValue("ارسال نشود");

            orderMetaData.add(noPaperInvoice);
        }

        orderMetaData.add(forceEnableBuyer);
        orderMetaData.add(allowBuyerSelectStatus);
        orderMetaData.add(buyerSmsNotify);
        orderMetaData.add(appVersion);
        requestModel.setMetaDatas(orderMetaData);

        billing.setAddress1(binding.amountInput.getText().toString());

        // A logged-in user with the summary shown (rowThird visible) sends the fetched
        // savedAddress city and state. Otherwise the chosen city name and province code are sent.
        // Guests with the summary shown send the city of the address saved in Prefs.
        if (AppUtils.isLoggedIn()) {
            billing.setCity(binding.rowThird.getVisibility() == View.VISIBLE ? savedAddress.getBilling().getCity() : selectedCity.getName());
            billing.setState(binding.rowThird.getVisibility() == View.VISIBLE ? savedAddress.getShipping().getState() : selectedProvince.getCode());
        } else {
            billing.setCity(binding.rowThird.getVisibility() == View.VISIBLE ? new Gson().fromJson(Prefs.getTempAddressNotLoginUser(), AddressResponse.class).getShipping().getCity() : selectedCity.getName());
            billing.setState(selectedProvince.getCode());
        }

        billing.setCountry("IR");
        billing.setFirstName(binding.inputFifth.getText().toString());
        billing.setLastName(binding.inputFourth.getText().toString());
        billing.setPhone(DigitConverter.toEnglishDigits(binding.inputSecond.getText().toString()));
        // Guests get a fixed placeholder email instead of the account email.
        billing.setEmail(AppUtils.isLoggedIn() ? loginResponse.getUser().getEmail() : "customer@shop.example");
        billing.setPostcode(DigitConverter.toEnglishDigits(binding.inputThird.getText().toString()));


        CreateOrderRequestBody.Shipping shipping = new CreateOrderRequestBody.Shipping();
        shipping.setAddress1(binding.amountInput.getText().toString());
        shipping.setCountry("IR");
        shipping.setFirstName(binding.inputFifth.getText().toString());
        shipping.setLastName(binding.inputFourth.getText().toString());
        shipping.setPostcode(DigitConverter.toEnglishDigits(binding.inputThird.getText().toString()));

        if (AppUtils.isLoggedIn()) {
            shipping.setCity(binding.rowThird.getVisibility() == View.VISIBLE ? savedAddress.getBilling().getCity() : selectedCity.getName());
            shipping.setState(binding.rowThird.getVisibility() == View.VISIBLE ? savedAddress.getShipping().getState() : selectedProvince.getCode());
        } else {
            shipping.setCity(binding.rowThird.getVisibility() == View.VISIBLE ? new Gson().fromJson(Prefs.getTempAddressNotLoginUser(), AddressResponse.class).getShipping().getCity() : selectedCity.getName());
            shipping.setState(selectedProvince.getCode());
        }

        // One line item per cart item. itemQuantity caps the quantity at the stock, but the total
        // stays the cart's line total. The variation id is always 0.
        List<CreateOrderRequestBody.LineItem> lineItemList = new LinkedList<>();
        List<CartItemsResponseModel> cartItems = new LinkedList<>();
        cartItems.addAll((List<CartItemsResponseModel>) getIntent().getSerializableExtra("basket_item_key"));
        for (int i = 0; i < cartItems.size(); i++) {
            CreateOrderRequestBody.LineItem lineItem = new CreateOrderRequestBody.LineItem();
            lineItem.setProductId(Integer.parseInt(cartItems.get(i).getProductId()));
            lineItem.setQuantity(itemQuantity(cartItems.get(i)));
            lineItem.setTotal(String.valueOf(itemLineTotal(cartItems.get(i))));
            lineItem.setVariationId(0);
            lineItemList.add(lineItem);
        }

        // Gives the same result as hasFreeShipping: true if any applied coupon grants free
        // shipping.
        boolean hasFreeShipping = false;
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).isFreeShipping()) {
                hasFreeShipping = true;
                break;
            }
        }

        List<CreateOrderRequestBody.ShippingLine> shippingLineList = new LinkedList<>();
        List<ShippingResponse> shippingMethods = new LinkedList<>();
        shippingMethods.addAll((List<ShippingResponse>) getIntent().getSerializableExtra("shipping_methods_key"));
        // Only the first entry of the shipping_methods_key extra becomes the single shipping line.
        CreateOrderRequestBody.ShippingLine shippingLine = new CreateOrderRequestBody.ShippingLine();
        shippingLine.setMethodId(shippingMethods.get(0).getMethodId());
        shippingLine.setMethodTitle(shippingMethods.get(0).getMethodTitle());

        // A free-shipping coupon replaces the method with id 3 and a fixed title and sets no
        // total. Otherwise the total is that option's cost when its id is 4, and 0 for any other
        // id.
        if (hasFreeShipping) {
            shippingLine.setMethodId("3");
            shippingLine.setMethodTitle("ارسال رایگان");
        } else {
            shippingLine.setTotal(shippingMethods.get(0).getId() == 4 ? String.valueOf(shippingMethods.get(0).getSettings().getCost().getValue()) : "0");
        }

        shippingLineList.add(shippingLine);

        requestModel.setLineItems(lineItemList);
        requestModel.setShippingLines(shippingLineList);
        requestModel.setBilling(billing);
        requestModel.setShipping(shipping);
        requestModel.setPaymentMethod("WC_Saman_Gateway");
        requestModel.setPaymentMethodTitle("بانک سامان");
        requestModel.setCustomerId(AppUtils.isLoggedIn() ? loginResponse.getUser().getId() : 0);
        requestModel.setCustomerIpAddress(AppUtils.getIpAddress(true));

        List<CreateOrderRequestBody.CouponLine> couponLineList = new LinkedList<>();
        // Coupons are applied one after another, each to line totals already reduced by the
        // earlier ones.
        for (int i = 0; i < coupons.size(); i++) {
            // fixed_cart spreads the coupon amount evenly with integer division. Example: 9000
            // over 3 items takes 3000 from each, while 10000 over 3 items takes 3333 from each, so
            // 1 is not deducted.
            if (coupons.get(i).getDiscountType().equals("fixed_cart")) {
                Long amount = (coupons.get(i).getAmount() / requestModel.getLineItems().size());
                for (int j = 0; j < requestModel.getLineItems().size(); j++) {
                    requestModel.getLineItems().get(j).setTotal(String.valueOf(Long.parseLong(requestModel.getLineItems().get(j).getTotal()) - amount));
                }
            } else if (coupons.get(i).getDiscountType().equals("percent")) {
                for (int j = 0; j < requestModel.getLineItems().size(); j++) {
                    // percent takes that share of each current line total, rounded down. Example:
                    // 10 on a line of 45500 removes 4550 and leaves 40950; a second 10 percent
                    // coupon then works on 40950.
                    Long amount = (coupons.get(i).getAmount() * Long.parseLong(requestModel.getLineItems().get(j).getTotal())) / 100;
                    requestModel.getLineItems().get(j).setTotal(String.valueOf(Long.parseLong(requestModel.getLineItems().get(j).getTotal()) - amount));
                }
            }

            // A coupon line is added for every coupon, including discount types other than the two
            // above, which leave the totals unchanged.
            CreateOrderRequestBody.CouponLine couponLine = new CreateOrderRequestBody.CouponLine();
            couponLine.setCode(coupons.get(i).getCode());
            couponLine.setDiscount(coupons.get(i).getDiscountType());
            couponLine.setDiscountTax(String.valueOf(i));

            List<CreateOrderRequestBody.MetaDatum> couponMetaList = new LinkedList<>();
            // For each metadata entry of a coupon, a MetaDatum is built whose value repeats the
            // whole coupon, including all of its metadata. A coupon with n entries therefore
            // carries n copies of itself.
            for (int j = 0; j < coupons.get(i).getMetaData().size(); j++) {
                CreateOrderRequestBody.MetaDatum couponMeta = new CreateOrderRequestBody.MetaDatum();
                couponMeta.setKey(coupons.get(i).getMetaData().get(j).getKey());

                CreateOrderRequestBody.Value value = new CreateOrderRequestBody.Value();
                value.setAmount(String.valueOf(coupons.get(i).getAmount()));
                value.setCode(coupons.get(i).getCode());
                value.setDescription(coupons.get(i).getDescription());
                value.setDiscountType(coupons.get(i).getDiscountType());

                value.setEmailRestrictions(coupons.get(i).getEmailRestrictions());
                value.setExcludedProductCategories(coupons.get(i).getExcludedProductCategories());
                value.setExcludedProductIds(coupons.get(i).getExcludedProductIds());
                value.setExcludeSaleItems(coupons.get(i).isExcludeSaleItems());
                value.setFreeShipping(coupons.get(i).isFreeShipping());
                value.setIndividualUse(coupons.get(i).isIndividualUse());
                value.setMaximumAmount(coupons.get(i).getMaximumAmount());

                List<CreateOrderRequestBody.MetaDatum_> metaList = new LinkedList<>();
                for (int j2 = 0; j2 < coupons.get(i).getMetaData().size(); j2++) {
                    CreateOrderRequestBody.MetaDatum_ couponMetaEntry = new CreateOrderRequestBody.MetaDatum_();
                    couponMetaEntry.setKey(coupons.get(i).getMetaData().get(j2).getKey());
                    couponMetaEntry.setValue(coupons.get(i).getMetaData().get(j2).getValue());
                    metaList.add(couponMetaEntry);
                }

                value.setMetaData(metaList);
                value.setMinimumAmount(String.valueOf(coupons.get(i).getMinimumAmount()));
                value.setProductCategories(coupons.get(i).getProductCategories());
                value.setProductIds(coupons.get(i).getProductIds());
                value.setUsageCount(coupons.get(i).getUsageCount());
                value.setVirtual(false);

                couponMeta.setValue(value);
                couponMetaList.add(couponMeta);
            }

            couponLine.setMetaData(couponMetaList);
            couponLineList.add(couponLine);
        }

        requestModel.setCouponLines(couponLineList);
        // The order is created unpaid. Payment happens at the gateway, and checkOrderStatus checks
        // it afterwards.
        requestModel.setSetPaid(false);

        // The customer note is sent only when inputFirst contains text.
        if (!TextUtils.isEmpty(binding.inputFirst.getText().toString())) {
            requestModel.setCustomerNote(binding.inputFirst.getText().toString());
        }

        return requestModel;
    }

    /**
     * Called once after returning from the gateway. Status processing opens AfterPaymentActivity
     * as successful and pending opens it as unsuccessful. Any other status, or a missing body,
     * stays on this screen. rowSecond is hidden in every case.
     */
    private void checkOrderStatus(String orderId) {
        ApiService userService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<OrderStatusModel> call = userService.getOrderStatus(orderId);
        call.enqueue(new ApiCallback<OrderStatusModel>(false) {
            @Override
            public void showError(Call<OrderStatusModel> call, Throwable throwable, String errorMessage) {
                throwable.getMessage().contains("Expected a string but was BEGIN_OBJECT");
                binding.rowSecond.setVisibility(View.GONE);
            }

            @Override
            public void showResult(Call<OrderStatusModel> call, Response<OrderStatusModel> response, String errorMessage) {
                if (response.body() != null && response.body().getStatus() != null) {
                    if (response.body().getStatus().equals("processing")) {
                        Intent intent = new Intent(PaymentActivity.this,
                                AfterPaymentActivity.class);
                        intent.putExtra(AppState.orderIdKey, orderId);
                        intent.putExtra("is_payment_successful_key", true);
                        startActivity(intent);
                    } else if (response.body().getStatus().equals("pending")) {
                        Intent intent = new Intent(PaymentActivity.this,
                                AfterPaymentActivity.class);
                        intent.putExtra(AppState.orderIdKey, orderId);
                        intent.putExtra("is_payment_successful_key", false);
                        startActivity(intent);
                    }
                }
                binding.rowSecond.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Filter cities based on entered keyword.
     *
     * @param word the entered keyword.
     * @return list of cities.
     */
    private List<StateModel> filterCities(String word) {
        // A case-sensitive prefix match on names, kept in list order. The text watcher only calls
        // it with non-blank input.
        List<StateModel> items = new LinkedList<>();

        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getName().startsWith(word)) {
                items.add(cities.get(i));
            }
        }

        return items;
    }

    /**
     * Filter provinces based on entered keyword.
     *
     * @param word the entered keyword.
     * @return list of provinces.
     */
    private List<StateModel> filterProvinces(String word) {
        // The same prefix match over the provinces.
        List<StateModel> items = new LinkedList<>();

        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getName().startsWith(word)) {
                items.add(provinces.get(i));
            }
        }

        return items;
    }

    /**
     * Returns the index of the saved address's city.
     *
     * @return the index of matched city.
     */
    private int findCityIndex() {
        // Compares the saved shipping city with the city names and returns 0, the placeholder,
        // when none matches. savedAddress must not be null.
        for (int i = 0; i < cities.size(); i++) {
            if (savedAddress.getShipping().getCity().equals(cities.get(i).getName())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * rowSecond is shown while provinces load. populateProvinces hides it only when the list comes
     * back empty.
     */
    private void loadProvinces() {
        binding.rowSecond.setVisibility(View.VISIBLE);
        StateCacheRepository.getInstance().getStates().observe(this, this::populateProvinces);
    }
    /**
     * Fills provinces from the cached state list, reuses CityAdapter to display them, and attaches
     * StateSpinnerListener after the adapter is set.
     */
    private void populateProvinces(List list) {
        if (list != null && list.size() != 0) {
            provinces.clear();
            provinces.addAll(list);
            provinceAdapter = new CityAdapter(provinces);
            binding.spinnerSecond.setAdapter(provinceAdapter);


            binding.spinnerSecond.setOnItemSelectedListener(new StateSpinnerListener(this));
        } else {
            binding.rowSecond.setVisibility(View.GONE);
        }
    }


    /**
     * Find state index.
     *
     * @param provinceCode the specified province code.
     * @return the position of state.
     */
    private int findProvinceIndex(String provinceCode) {
        // Looks for an exact code match and returns 0, the first province, for an unknown or null
        // code.
        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getCode().equals(provinceCode)) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Find the title of specific province code.
     *
     * @param provinceCode the specified province code.
     * @return title of province.
     */
    private String findProvinceName(String provinceCode) {
        // Returns the name of the first province whose code begins with provinceCode. It returns
        // an empty string when provinces are not loaded yet or nothing matches.
        if (provinces.size() == 0)
            return "";

        for (int i = 0; i < provinces.size(); i++) {
            if (provinces.get(i).getCode().startsWith(provinceCode)) {
                return provinces.get(i).getName();
            }
        }

        return "";
    }

    private Long itemLineTotal(CartItemsResponseModel item) {
        return item.getLineTotal();
    }

    /**
     * Caps the quantity at the stock: stock 2 and quantity 5 give 2; stock 5 and quantity 2 also
     * give 2.
     */
    private int itemQuantity(CartItemsResponseModel item) {
        if (item.getStockQuantity() >= item.getQuantity()) {
            return item.getQuantity();
        }

        return item.getStockQuantity();
    }

    /**
     * Builds the address update body for the user.
     *
     * @return the request body.
     */
    private UpdateAddressRequestBody buildAddressUpdateBody() {
        // Copies the form into both billing and shipping. The city is sent by name and the
        // province by code, so selectedCity and selectedProvince must be set before this runs.
        UpdateAddressRequestBody requestModel = new UpdateAddressRequestBody();
        UpdateAddressRequestBody.Billing billing = new UpdateAddressRequestBody.Billing();

        billing.setFirstName(binding.inputFifth.getText().toString());
        billing.setLastName(binding.inputFourth.getText().toString());
        billing.setAddress1(binding.amountInput.getText().toString());
        billing.setCity(selectedCity.getName());
        billing.setEmail(AppUtils.isLoggedIn() ? new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getEmail() : "");
        billing.setPhone(DigitConverter.toEnglishDigits(binding.inputSecond.getText().toString()));
        billing.setPostcode(DigitConverter.toEnglishDigits(binding.inputThird.getText().toString()));
        billing.setState(selectedProvince.getCode());

        UpdateAddressRequestBody.Shipping shipping = new UpdateAddressRequestBody.Shipping();
        shipping.setFirstName(binding.inputFifth.getText().toString());
        shipping.setLastName(binding.inputFourth.getText().toString());
        shipping.setAddress1(binding.amountInput.getText().toString());
        shipping.setCity(selectedCity.getName());
        shipping.setPostcode(DigitConverter.toEnglishDigits(binding.inputThird.getText().toString()));
        shipping.setState(selectedProvince.getCode());

        requestModel.setFirstName(binding.inputFifth.getText().toString());
        requestModel.setLastName(binding.inputFourth.getText().toString());
        requestModel.setBilling(billing);
        requestModel.setShipping(shipping);

        return requestModel;
    }

    /**
     * Set the state or city item.
     *
     * @param isMatchProvince indicates whether it is state or city.
     * @param state           the selected state or city.
     */
    private void setLocationSelected(boolean isMatchProvince, StateModel state) {
        // Applies a suggestion tap or a Next action. A province closes its search card, shows its
        // name, loads its cities and becomes selectedProvince. A city closes its card, runs
        // loadSavedAddress and becomes selectedCity. The spinner indexes are not changed here.
        if (isMatchProvince) {
            binding.spinnerSecond.setVisibility(View.VISIBLE);
            binding.labelEighteenth.setText(state.getName());
            binding.labelEighteenth.setVisibility(View.VISIBLE);
            binding.inputSixth.setEnabled(false);
            binding.cardFifth.setVisibility(View.GONE);
            resetAndLoadCities(state.getCode());
            binding.labelEighteenth.clearComposingText();
            binding.iconSecond.setVisibility(View.GONE);
            selectedProvince = state;
        } else {
            binding.spinner.setVisibility(View.VISIBLE);
            binding.labelFifth.setText(state.getName());
            binding.labelFifth.setVisibility(View.VISIBLE);
            binding.codeInput.setEnabled(false);
            binding.cardSecond.setVisibility(View.GONE);
            loadSavedAddress();
            binding.labelFifth.clearComposingText();
            binding.iconFirst.setVisibility(View.GONE);
            selectedCity = state;
        }
    }

    /**
     * Does any applied coupon offer free shipping?
     *
     * @return true on yes, false on no.
     */
    private boolean hasFreeShipping() {
        // Stops at the first coupon with free shipping. An empty coupon list gives false.
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).isFreeShipping()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Validate all the fields.
     *
     * @return true on valid inputs, false on invalid.
     */
    private boolean validateFields() {
        // The checks run in form order and stop at the first failure, so only one field is marked
        // at a time and the fields before it are cleared. Input is trimmed, so whitespace-only
        // text fails. The postcode is not required.
        String firstName = binding.inputFifth.getText().toString().trim();
        String lastName = binding.inputFourth.getText().toString().trim();
        String cellNumber = binding.inputSecond.getText().toString().trim();
        binding.inputThird.getText().toString().trim();
        String address = binding.amountInput.getText().toString().trim();
        // checking to see if first name is empty or null
        if (TextUtils.isEmpty(firstName)) {
            setFirstNameError(true);
            return false;
        } else {
            setFirstNameError(false);
        }

        // checking to see if last name is empty or null
        if (TextUtils.isEmpty(lastName)) {
            setLastNameError(true);
            return false;
        } else
            setLastNameError(false);

        // checking whether an item is selected
        if (selectedProvinceIndex == -1) {
            // The province and city checks look at the spinner indexes, not at the typed search
            // text.
            setProvinceError(true);
            return false;
        } else
            setProvinceError(false);

        // checking whether an item is selected
        if (selectedCityIndex == -1) {
            setCityError(true);
            return false;
        } else
            setCityError(false);

        // checking to see if address is empty or null
        if (TextUtils.isEmpty(address)) {
            setAddressError(true);
            return false;
        } else
            setAddressError(false);

        // checking to see if phone number is empty or null
        if (TextUtils.isEmpty(cellNumber)) {
            setPhoneError(true);
            return false;
        }
        setPhoneError(false);
        return true;
    }

    public void onPayClicked() {
        // While the form is open, a city with an empty code, such as the placeholder, blocks
        // payment with a toast. selectedCity must already be set when this runs.
        if (selectedCity.getCode().isEmpty() && binding.rowThird.getVisibility() == View.GONE) {
            Toast.makeText(this, "لطفا شهر محل سکونت خود را انتخاب نمایید", Toast.LENGTH_LONG).show();
            return;
        }

        // update user address, from a form that passes validateFields only
        if (AppUtils.isLoggedIn() && binding.rowThird.getVisibility() == View.GONE && validateFields())
            updateUserAddress();

        // With the summary shown, the restored address is used as it is and the order is submitted
        // without validateFields.
        if (binding.rowThird.getVisibility() == View.VISIBLE) {
            binding.rowSecond.setVisibility(View.VISIBLE);
            submitOrder();
        }
        else if (validateFields()) {
            // After validation the form is saved to Prefs as JSON, for guests and logged-in users
            // alike, so fillSavedAddress can restore it next time. The province is stored by code
            // and the city by name.
            AddressResponse model = new AddressResponse();
            AddressResponse.Shipping shippingModel = new AddressResponse.Shipping();
            AddressResponse.Billing billingModel = new AddressResponse.Billing();

            shippingModel.setFirstName(binding.inputFifth.getText().toString());
            shippingModel.setLastName(binding.inputFourth.getText().toString());
            shippingModel.setAddress1(binding.amountInput.getText().toString());
            shippingModel.setPostcode(binding.inputThird.getText().toString());
            billingModel.setPhone(binding.inputSecond.getText().toString());
            shippingModel.setState(selectedProvince.getCode());
            shippingModel.setCity(selectedCity.getName());
            model.setShipping(shippingModel);
            model.setBilling(billingModel);

            // save data
            Prefs.setTempAddressNotLoginUser(new Gson().toJson(model));
            Prefs.setTempSelectCityNotLoginUser(new Gson().toJson(selectedCity));
            Prefs.setTempSelectStateNotLoginUser(new Gson().toJson(selectedProvince));

            binding.rowSecond.setVisibility(View.VISIBLE);
            submitOrder();
        }
    }

    /**
     * Closes the city search card and shows the spinner and the chosen-city label again. It also
     * runs loadSavedAddress.
     */
    public void showCityResult() {
        binding.spinner.setVisibility(View.VISIBLE);
        binding.labelFifth.setVisibility(View.VISIBLE);
        binding.codeInput.setEnabled(false);
        binding.cardSecond.setVisibility(View.GONE);
        loadSavedAddress();
        binding.labelFifth.clearComposingText();
        binding.iconFirst.setVisibility(View.GONE);
    }

    /**
     * Closes the province search card without touching any city state.
     */
    public void showProvinceResult() {
        binding.spinnerSecond.setVisibility(View.VISIBLE);
        binding.labelEighteenth.setVisibility(View.VISIBLE);
        binding.inputSixth.setEnabled(false);
        binding.cardFifth.setVisibility(View.GONE);
        binding.labelEighteenth.clearComposingText();
        binding.iconSecond.setVisibility(View.GONE);
    }

    /**
     * Suggestion taps arrive here from SuggestionAdapter. A hidden province label means the
     * province picker is open, so the tap is taken as a province; otherwise it is taken as a city.
     */
    @Override
    public void onStateChanged(StateModel state) {
        if (binding.labelEighteenth.getVisibility() == View.GONE)
            setLocationSelected(true, state);
        else
            setLocationSelected(false, state);
    }

    public void showAddressFields() {
        setAddressFieldsVisible(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        binding.setPaymentActivity(this);
        shippingViewModel = ViewModelProviders.of(this).get(ShippingViewModel.class);
        // Missing amount extras default to 0. The used_coupon_key extra must hold a list, possibly
        // empty, because its contents are added directly.
        totalAmount = getIntent().getLongExtra("total_amount_key", 0);
        shippingCost = getIntent().getLongExtra("shipping_key", 0);
        discountAmount = getIntent().getLongExtra("discount_amount_key", 0);
        coupons.addAll((List<CouponResponse>) getIntent().getSerializableExtra("used_coupon_key"));
        discountDescription = getIntent().getStringExtra("discount_des_key");
        loginResponse = new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class);

        // The discount row appears only for a non-zero discount, together with the description
        // from the extras.
        if (discountAmount != 0) {
            binding.rowFirst.setVisibility(View.VISIBLE);
            binding.labelSeventh.setText(discountDescription);
        }

        locationListener = this;
        binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.productList.setHasFixedSize(true);
        binding.productList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerSecond.setHasFixedSize(true);

        bindClickListeners();
        binding.toolbarInclude.backText.setText(getString(R.string.back));
        // Shipping options and provinces start loading here. Cities wait until a province is
        // chosen.
        observeShippingMethods();
        loadProvinces();
        setupBasketList();

        if (!AppUtils.isLoggedIn()) { // not logged in
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // The metrics are captured once, for the dp-to-pixel conversion in showCityPicker.
        getWindowManager()
                .getDefaultDisplay()
                .getMetrics(metrics);

        // Each edit rebuilds the province suggestions in recyclerSecond: non-blank text shows the
        // prefix matches, and blank text shows every province.
        binding.inputSixth.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 0) {
                    filteredProvinces.clear();
                    filteredProvinces.addAll(filterProvinces(s.toString().trim()));

                    SuggestionAdapter placesAdapter = new SuggestionAdapter(filteredProvinces);
                    placesAdapter.setListener(locationListener);
                    binding.recyclerSecond.setAdapter(placesAdapter);
                } else {
                    SuggestionAdapter placesAdapter = new SuggestionAdapter(provinces);
                    placesAdapter.setListener(locationListener);
                    binding.recyclerSecond.setAdapter(placesAdapter);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Same as above for cities, listed in productList from filteredCities or the full cities
        // list.
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() != 0) {
                    filteredCities.clear();
                    filteredCities.addAll(filterCities(s.toString().trim()));

                    SuggestionAdapter placesAdapter = new SuggestionAdapter(filteredCities);
                    placesAdapter.setListener(locationListener);
                    binding.productList.setAdapter(placesAdapter);
                } else {
                    SuggestionAdapter placesAdapter = new SuggestionAdapter(cities);
                    placesAdapter.setListener(locationListener);
                    binding.productList.setAdapter(placesAdapter);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        binding.inputSixth.setOnEditorActionListener(this::onProvinceEditorAction);

        binding.codeInput.setOnEditorActionListener(this::onCityEditorAction);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs once after the user returns from the gateway. The flag is then cleared, so later
        // resumes do not poll again.
        if (awaitingPayment) {
            binding.rowSecond.setVisibility(View.VISIBLE);
            checkOrderStatus(orderId);
            awaitingPayment = false;
        }
    }

    /**
     * Opens the city search card with every city listed, focuses the box and toggles the keyboard.
     * It then scrolls down and closes the province picker through showProvinceResult, so only one
     * picker is open at a time.
     */
    public void showCityPicker() {
        binding.spinner.setVisibility(View.GONE);
        binding.codeInput.setEnabled(true);
        binding.cardSecond.setVisibility(View.VISIBLE);
        binding.labelFifth.setVisibility(View.GONE);
        binding.codeInput.requestFocus();
        binding.codeInput.setFocusableInTouchMode(true);
        binding.iconFirst.setVisibility(View.VISIBLE);

        SuggestionAdapter placesAdapter = new SuggestionAdapter(cities);
        placesAdapter.setListener(locationListener);
        binding.productList.setAdapter(placesAdapter);

        AppUtils.toggleKeyboard(this);

        // Converts 260dp to pixels.
        int targetOffset = (int) ((260 * metrics.density) + 0.5);
        // Adding 0.5 before the cast rounds to the nearest pixel: density 2.0 gives 520.5, so 520
        // px.
        scrollToOffsetLater(targetOffset);
        showProvinceResult();
    }

    /**
     * Opens the province search card with every province listed and closes the city picker through
     * showCityResult, which also runs loadSavedAddress.
     */
    public void showProvincePicker() {
        binding.spinnerSecond.setVisibility(View.GONE);
        binding.inputSixth.setEnabled(true);
        binding.cardFifth.setVisibility(View.VISIBLE);
        binding.labelEighteenth.setVisibility(View.GONE);
        binding.inputSixth.requestFocus();
        binding.inputSixth.setFocusableInTouchMode(true);
        binding.iconSecond.setVisibility(View.VISIBLE);

        SuggestionAdapter placesAdapter = new SuggestionAdapter(provinces);
        placesAdapter.setListener(locationListener);
        binding.recyclerSecond.setAdapter(placesAdapter);

        showCityResult();
    }

}
