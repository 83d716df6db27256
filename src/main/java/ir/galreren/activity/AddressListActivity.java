/*
 * Shows the logged-in user's billing address, reloading it on every resume. The user id comes from
 * the login JSON stored in Prefs, and the customer is requested from the authenticated API. When a
 * body arrives, the code observes the cached state list so the billing state code can be shown as
 * a state name. The response is kept in selectedAddress, which openEditAddress passes on to the
 * edit screen. The root view is shown when a load starts and hidden on an error, an empty body, or
 * once the address is rendered.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import app.databinding.AddressListBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.AddressResponse;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.StateModel;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import app.ui.Prefs;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import retrofit2.Call;
import retrofit2.Response;

import app.common.AppState;
import app.common.DigitConverter;
import app.repository.StateCacheRepository;

/**
 * کلاسی که از طریق صفحه پروفایل در سایدمنوی حساب کاربری نمایش داده میشه و مربوط به آدرس های کاربر است
 */

public class AddressListActivity extends BaseActivity {

    /*
     * ************************************************
     * views references & state variables
     * ************************************************
     */

    private AddressListBinding binding;
    /**
     * Holds a local copy of the repository's state list, refreshed in showAddressDetails and
     * searched by findStateName.
     */
    private List<StateModel> states = new LinkedList<>();
    /**
     * Stays null until a load completes with states available; openEditAddress sends whatever
     * value it holds at that moment.
     */
    private AddressResponse selectedAddress;


    /*
     * ************************************************
     * life cycle callbacks
     * ************************************************
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_adderess_list);
        binding.setActivity(this);

        binding.phoneText.setText("آدرس های من");
        binding.toolbarInclude.backText.setText(getString(R.string.back));
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on resume instead of in onCreate means that coming back from another screen,
        // such as the edit screen, fetches the address again.
        loadAddress();
    }

    /*
     * ************************************************
     * binding , view initialization
     * ************************************************
     */


    private void bindClickListeners() {
        // The back text goes to onBackClicked and the back button goes to onSecondaryBackClicked;
        // both handlers only finish the screen.
        binding.toolbarInclude.backText.setOnClickListener(this::onBackClicked);
        binding.toolbarInclude.backButton.setOnClickListener(this::onSecondaryBackClicked);
    }

    /*
     * ************************************************
     * logic , events and data
     * ************************************************
     */

    private void onBackClicked(View view) {
        finish();
    }

    private void onSecondaryBackClicked(View view) {
        finish();
    }

    /*
     * ************************************************
     * workers , api's and communications
     * ************************************************
     */


    private void loadAddress() {
        // Root is made visible before the request, and each outcome path of the callback hides it
        // again.
        binding.root.setVisibility(View.VISIBLE);

        Gson gson = new Gson();
        // The stored login JSON is parsed on each load only to read the user id, which the API
        // call then receives as a string.
        LoginResponseModel responseModel = gson.fromJson(Prefs.getUserLogin(), LoginResponseModel.class);

        Call<AddressResponse> getAddressCall = ApiClientFactory.getInstance()
                .createAuthService(ApiService.class)
                .getCustomer(String.valueOf(responseModel.getUser().getId()));

        getAddressCall.enqueue(new ApiCallback<AddressResponse>() {
            @Override
            public void showResult(Call<AddressResponse> call, Response<AddressResponse> response, String msg) {
                // An empty body hides root and leaves the address text as it was.
                if (response.body() != null) {
                    // Each resume loads the address again, so the observer of the last load is dropped first.
                    LiveData<List<StateModel>> stateData = StateCacheRepository.getInstance().getStates();
                    stateData.removeObservers(AddressListActivity.this);
                    // LiveData delivers the current cached list right away if one is set, and
                    // delivers again on each later change, so the address is redrawn every time
                    // the states update.
                    stateData.observe(AddressListActivity.this, states -> {
                        showAddressDetails(response, states);
                    });
                } else
                    binding.root.setVisibility(View.GONE);
            }

            @Override
            public void showError(Call<AddressResponse> call, Throwable t, String errorMsg) {
                binding.root.setVisibility(View.GONE);
            }

            private void showAddressDetails(Response<AddressResponse> response, List<StateModel> states) {
                // A null list means states are not cached yet; returning here leaves root visible
                // and waits for the next emission.
                if (states == null) return;

                AddressListActivity.this.states.clear();
                AddressListActivity.this.states.addAll(states);


                // The paying-customer flag in Prefs is refreshed from the server each time the
                // address renders.
                Prefs.setPayingCustomer(response.body().isIsPayingCustomer());

                binding.addCard.setVisibility(View.VISIBLE);
                selectedAddress = response.body();
                binding.root.setVisibility(View.GONE);
                // Produces seven values on five lines: state name and city, street, first and last
                // name, phone, postcode. Only the phone and postcode pass through localizeDigits;
                // the fixed ENGLISH locale keeps the formatter from changing the text around them.
                binding.titleText.setText(
                        String.format(Locale.ENGLISH,
                                "%s %s \n %s \n %s %s \n %s \n %s",
                                findStateName(response.body().getBilling().getState()),
                                response.body().getBilling().getCity(),
                                response.body().getBilling().getAddress1(),
                                response.body().getBilling().getFirstName(),
                                response.body().getBilling().getLastName(),
                                DigitConverter.localizeDigits(response.body().getBilling().getPhone()),
                                DigitConverter.localizeDigits(response.body().getBilling().getPostcode())
                        )
                );

            }
        });
    }

    /**
     * Searches the list in order and returns the name of the first state whose code equals
     * stateCode. For example, with one state coded "A" named "X", the code "A" returns "X" and "B"
     * returns an empty string; an empty list also returns an empty string.
     */
    private String findStateName(String stateCode) {
        if (states.size() == 0) return "";
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i).getCode().equals(stateCode)) {
                return states.get(i).getName();
            }
        }
        return "";
    }


    public void openEditAddress() {
        Intent intent = new Intent(this, EditAddressActivity.class);
        // putExtra accepts the address only because AddressResponse is Serializable or Parcelable;
        // the edit screen reads it back under the same AppState key.
        intent.putExtra(AppState.userAddressKey, selectedAddress);
        startActivity(intent);
    }
}
