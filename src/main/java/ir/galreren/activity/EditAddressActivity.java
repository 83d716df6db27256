/*
 * Lets the user edit a saved billing and shipping address and sends it to the customer-address
 * update endpoint. The address arrives as an intent extra. Loading runs as a chain. onCreate
 * observes the cached state list, and onStatesLoaded fills citySpinner with states and attaches
 * StateSelectListener. That listener's selections call loadCities, and onCitiesLoaded fills
 * provinceSpinner with a placeholder plus the cities and attaches CitySelectListener. Both
 * listeners share the package-level stateIndex and cityIndex, which start at -1 for "not chosen
 * yet" and are the indexes buildRequestBody reads. onSubmitClick must pass validateInput before
 * submitUpdate runs.
 */
package ir.galreren.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.adapter.CityAdapter;

import app.databinding.EditAddressBinding;

import app.common.AppState;
import app.common.AppUtils;
import app.common.DigitConverter;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.AddressResponse;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.StateModel;
import ir.galreren.network.requestbody.UpdateAddressRequestBody;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import app.repository.StateCacheRepository;
import app.repository.StateRepository;

import app.ui.Prefs;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EditAddressActivity extends BaseActivity {


    /**
     * Package-private so StateSelectListener and CitySelectListener, in the same package, can
     * reach the spinners directly.
     */
    EditAddressBinding binding;
    /**
     * States shown in citySpinner; replaced wholesale in onStatesLoaded and indexed by stateIndex.
     */
    List<StateModel> states = new LinkedList<>();
    /**
     * Cities shown in provinceSpinner; position 0 is always the placeholder added in
     * onCitiesLoaded, so real cities start at index 1 and list indexes equal spinner positions.
     */
    private List<StateModel> cities = new LinkedList<>();
    private CityAdapter stateAdapter;
    /**
     * Null until the first city list arrives; StateSelectListener treats null, together with
     * stateIndex -1, as the sign that the saved state has not been restored yet.
     */
    CityAdapter cityAdapter;
    /**
     * Saved address read from the intent in onCreate; findStateIndex, findCityIndex and fillForm
     * dereference it, so the launching intent must carry it.
     */
    private AddressResponse address;
    /**
     * -1 until StateSelectListener first runs; validateInput rejects only -1.
     */
    int stateIndex = -1;
    /**
     * -1 until CitySelectListener first runs; validateInput rejects both -1 and 0, the
     * placeholder.
     */
    int cityIndex = -1;

    /**
     * Sends the body for the logged-in user, whose id is taken by parsing the login JSON kept in
     * Prefs. The call is asynchronous, and saveLayout, made visible in onSubmitClick, stays up
     * until a callback hides it or the activity finishes.
     */
    private void submitUpdate() {
        ApiService service = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<AddressResponse> call = service.updateCustomerAddress(String.valueOf(new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId()),
                buildRequestBody());
        call.enqueue(new ApiCallback<AddressResponse>() {
            @Override
            public void showError(Call<AddressResponse> call, Throwable t, String message) {
                binding.saveLayout.setVisibility(View.GONE);
                Snackbar.make(findViewById(R.id.root), getString(R.string.error_failed_message), Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void showResult(Call<AddressResponse> call, Response<AddressResponse> response, String message) {
                // A non-null body is the only success signal checked; on success the screen
                // closes, so the overlay is left as is.
                if (response.body() != null)
                    EditAddressActivity.this.finish();
                else {
                    binding.saveLayout.setVisibility(View.GONE);
                    Snackbar.make(findViewById(R.id.root), getString(R.string.error_null_service), Snackbar.LENGTH_SHORT).show();

                }
            }
        });

    }

    /**
     * Sets or clears the error look of titleLabel and nameInput, which holds the street address
     * (address1) according to fillForm and buildRequestBody. The other set*Error helpers repeat
     * this red or black_54 and frame_login_error or frame_login pattern on their own label and
     * input.
     */
    private void setAddressError(boolean error) {
        if (error) {
            binding.titleLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.nameInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.titleLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.nameInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Error look for the city choice, applied to provinceLabel and phoneInput.
     */
    private void setCityError(boolean error) {
        if (error) {
            binding.provinceLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.phoneInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.provinceLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.phoneInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Error look for postalCodeInput, which holds the email.
     */
    private void setEmailError(boolean error) {
        if (error) {
            binding.postalCodeLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.postalCodeInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.postalCodeLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.postalCodeInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Error look for addressInput, which holds the phone number.
     */
    private void setPhoneError(boolean error) {
        if (error) {
            binding.addressLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.addressInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.addressLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.addressInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Error look for nationalCodeInput, which holds the last name.
     */
    private void setLastNameError(boolean error) {
        if (error) {
            binding.nationalCodeLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.nationalCodeInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.nationalCodeLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.nationalCodeInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Error look for emailInput, which holds the first name.
     */
    private void setFirstNameError(boolean error) {
        if (error) {
            binding.emailLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.emailInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.emailLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.emailInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Error look for the state choice, applied to cityLabel and detailInput.
     */
    private void setStateError(boolean error) {
        if (error) {
            binding.cityLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.detailInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.cityLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.detailInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Observes the city list for a state code with this activity as lifecycle owner; every
     * emission goes to onCitiesLoaded.
     */
    final void loadCities(String code) {
        StateRepository.getInstance().getStatesByCountry(code).observe(this, cityList -> EditAddressActivity.this.onCitiesLoaded(cityList));
    }

    /**
     * Returns the position of the city whose name equals the saved shipping city. Because the
     * placeholder sits at 0, a match is 1 or more. No match returns 0, the placeholder, so
     * validateInput fails until the user picks a city.
     */
    final int findCityIndex() {
        for (int i = 0; i < cities.size(); i++) {
            if (address.getShipping().getCity().equals(cities.get(i).getName())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Starts the load chain; nothing else happens until this emits.
     */
    private void loadStates() {
        StateCacheRepository.getInstance().getStates().observe(this, stateList -> EditAddressActivity.this.onStatesLoaded(stateList));
    }

    /**
     * Matches by prefix and takes the first hit in list order, so a saved state of "T" picks the
     * first code beginning with "T". No match returns 0, the first real state, which passes
     * validateInput because only -1 is rejected there.
     */
    final int findStateIndex() {
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i).getCode().startsWith(address.getShipping().getState())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Copies the same names, address, city, postcode and state into billing and shipping; only
     * billing gets email and phone. Run this only after validateInput succeeds, because it indexes
     * cities and states with cityIndex and stateIndex, and -1 would throw.
     */
    private UpdateAddressRequestBody buildRequestBody() {
        UpdateAddressRequestBody body = new UpdateAddressRequestBody();

        UpdateAddressRequestBody.Billing billing = new UpdateAddressRequestBody.Billing();
        billing.setFirstName(binding.emailInput.getText().toString());
        billing.setLastName(binding.nationalCodeInput.getText().toString());
        billing.setAddress1(binding.nameInput.getText().toString());
        billing.setCity(cities.get(cityIndex).getName());
        // Uses the email stored with the login when the form's email field is empty.
        billing.setEmail(TextUtils.isEmpty(binding.postalCodeInput.getText().toString()) ?
                new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getEmail() : binding.postalCodeInput.getText().toString());
        // DigitConverter.toServerFormat reverses the toDisplayFormat used in fillForm. mobileInput
        // holds the postcode.
        billing.setPhone(DigitConverter.toServerFormat(binding.addressInput.getText().toString()));
        billing.setPostcode(DigitConverter.toServerFormat(binding.mobileInput.getText().toString()));
        billing.setState(states.get(stateIndex).getCode());

        UpdateAddressRequestBody.Shipping shipping = new UpdateAddressRequestBody.Shipping();
        shipping.setFirstName(binding.emailInput.getText().toString());
        shipping.setLastName(binding.nationalCodeInput.getText().toString());
        shipping.setAddress1(binding.nameInput.getText().toString());
        shipping.setCity(cities.get(cityIndex).getName());
        shipping.setPostcode(DigitConverter.toServerFormat(binding.mobileInput.getText().toString()));
        shipping.setState(states.get(stateIndex).getCode());


        // The top-level names repeat the billing names.
        body.setFirstName(binding.emailInput.getText().toString());
        body.setLastName(binding.nationalCodeInput.getText().toString());
        body.setBilling(billing);
        body.setShipping(shipping);
        return body;
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only that field gets
     * marked; later fields keep whatever look they had. Each check that passes clears its own
     * mark. Values are trimmed, so input made only of spaces counts as empty.
     */
    private boolean validateInput() {

        String firstName = binding.emailInput.getText().toString().trim();
        String lastName = binding.nationalCodeInput.getText().toString().trim();
        String phone = binding.addressInput.getText().toString().trim();
        String mobile = binding.mobileInput.getText().toString().trim();
        String address = binding.nameInput.getText().toString().trim();
        String email = binding.postalCodeInput.getText().toString().trim();

        if (TextUtils.isEmpty(firstName)) {
            setFirstNameError(true);
            return false;
        } else
            setFirstNameError(false);

        if (TextUtils.isEmpty(lastName)) {
            setLastNameError(true);
            return false;
        } else
            setLastNameError(false);

        // Any real state position, including 0, counts as chosen.
        if (stateIndex == -1) {
            setStateError(true);
            return false;
        } else
            setStateError(false);

        // index 0 is the "choose a city" placeholder entry
        if (cityIndex == -1 || cityIndex == 0) {
            setCityError(true);
            return false;
        } else
            setCityError(false);

        if (TextUtils.isEmpty(address)) {
            setAddressError(true);
            return false;
        } else
            setAddressError(false);

        if (TextUtils.isEmpty(phone)) {
            setPhoneError(true);
            return false;
        } else
            setPhoneError(false);

        // The email must be present and pass AppUtils.isValidEmail.
        if (TextUtils.isEmpty(email) || !AppUtils.isValidEmail(email)) {
            setEmailError(true);
            return false;
        } else
            setEmailError(false);

        return true;
    }


    /**
     * Rebuilds the city list with the placeholder first so that spinner positions equal list
     * indexes. A fresh adapter and CitySelectListener replace any earlier ones, and the overlay is
     * hidden on both branches.
     */
    private void onCitiesLoaded(List<StateModel> loadedCities) {
        binding.saveLayout.setVisibility(View.GONE);
        if (loadedCities != null) {
            cities.clear();
            StateModel cityModel = new StateModel();
            cityModel.setName("یک شهر را انتخاب کنید");
            // An empty code marks the placeholder as not being a real city.
            cityModel.setCode("");
            cities.add(cityModel);
            cities.addAll(loadedCities);
            cityAdapter = new CityAdapter(cities);
            binding.provinceSpinner.setAdapter(cityAdapter);
            binding.provinceSpinner.setOnItemSelectedListener(new CitySelectListener(this));
        } else
            binding.saveLayout.setVisibility(View.GONE);

    }

    /**
     * If a city list is already on screen, it is emptied and an empty adapter installed, so cities
     * of an earlier state do not stay beside the new state list. The state spinner's first
     * reported selection then drives StateSelectListener and, through it, the city load.
     */
    private void onStatesLoaded(List<StateModel> loadedStates) {
        if (loadedStates != null) {
            if (cityAdapter != null) {
                cities.clear();
                cityAdapter = new CityAdapter(cities);
                binding.provinceSpinner.setAdapter(cityAdapter);
            }
            states.clear();
            states.addAll(loadedStates);
            binding.saveLayout.setVisibility(View.GONE);
            stateAdapter = new CityAdapter(states);
            binding.citySpinner.setAdapter(stateAdapter);
            binding.citySpinner.setOnItemSelectedListener(new StateSelectListener(this));
        } else
            binding.saveLayout.setVisibility(View.GONE);
    }


    /**
     * The back title and back button both close the screen without saving.
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        binding.setActivity(this);
        binding.toolbar.backText.setText(getString(R.string.back));
        // Read before loadStates so the address is in place when the listeners restore selections
        // from it.
        address = (AddressResponse) getIntent().getSerializableExtra(AppState.userAddressKey);
        binding.toolbar.backText.setOnClickListener(this::onBackClick);
        binding.toolbar.backButton.setOnClickListener(this::onCancelClick);
        loadStates();
        AppUtils.hideKeyboard(this);

    }

    /**
     * Fills the text fields from the saved billing address and the address's top-level email;
     * phone and postcode go through DigitConverter for display. Mapping: emailInput gets the first
     * name, nationalCodeInput the last name, nameInput address1, mobileInput the postcode,
     * postalCodeInput the email and addressInput the phone.
     */
    final void fillForm() {
        binding.emailInput.setText(address.getBilling().getFirstName());
        binding.nationalCodeInput.setText(address.getBilling().getLastName());
        binding.nameInput.setText(address.getBilling().getAddress1());
        binding.mobileInput.setText(DigitConverter.toDisplayFormat(address.getBilling().getPostcode()));
        binding.postalCodeInput.setText(address.getEmail());
        binding.addressInput.setText(DigitConverter.toDisplayFormat(address.getBilling().getPhone()));
    }

    /**
     * Public so the layout can call it through the binding; the overlay appears only when
     * validation passes.
     */
    public void onSubmitClick() {
        if (validateInput()) {
            binding.saveLayout.setVisibility(View.VISIBLE);
            submitUpdate();
        }
    }
}
