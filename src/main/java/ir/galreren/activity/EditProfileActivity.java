/*
 * Lets the logged-in user change first name, last name and email, loaded from and saved back to
 * the login JSON kept in Prefs. onCreate fills the fields with loadProfile, builds the character
 * filter and attaches it to three other inputs. onSaveClick runs validateInput, then
 * updateProfile. That method sends the names and email through the customer-address update
 * endpoint and, on success, copies them into the stored login before closing.
 */
package ir.galreren.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.databinding.EditProfileActivityBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.AddressResponse;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.network.requestbody.UpdateAddressRequestBody;

import app.ui.Prefs;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import retrofit2.Call;
import retrofit2.Response;

import app.common.AppUtils;

public class EditProfileActivity extends BaseActivity {
    private EditProfileActivityBinding binding;
    /**
     * Set in loadProfile and kept so the success callback can change it and write it back.
     */
    private LoginResponseModel loginResponse;

    /**
     * Shows progressLayout, then sends the request asynchronously; the user id is parsed again
     * from Prefs, not taken from loginResponse.
     */
    private void updateProfile()
    {
        binding.progressLayout.setVisibility(View.VISIBLE);
        ApiService service = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        String userId = String.valueOf(new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId());
        Call<AddressResponse> call = service.updateCustomerAddress(userId,buildRequestBody());
        call.enqueue(new ApiCallback<AddressResponse>()
        {
            @Override
            public void showError(Call<AddressResponse> call, Throwable t, String error)
            {
                binding.progressLayout.setVisibility(View.GONE);
                Snackbar.make(findViewById(R.id.root_layout), getString(R.string.error_failed_message), Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void showResult(Call<AddressResponse> call, Response<AddressResponse> response, String error)
            {
                // A non-null body counts as success. The stored login then takes its email from
                // emailInput, firstname, nicename and nickname from firstNameInput, and lastname from
                // lastNameInput. The whole object is serialized again with Gson and saved, so
                // later screens read the new values.
                if (response.body() != null)
                {
                    loginResponse.getUser().setEmail(binding.emailInput.getText().toString());
                    loginResponse.getUser().setNicename(binding.firstNameInput.getText().toString());
                    loginResponse.getUser().setNickname(binding.firstNameInput.getText().toString());
                    loginResponse.getUser().setFirstname(binding.firstNameInput.getText().toString());
                    loginResponse.getUser().setLastname(binding.lastNameInput.getText().toString());
                    Prefs.setUserLogin(new Gson().toJson(loginResponse));
                    finish();
                }
                else
                {
                    binding.progressLayout.setVisibility(View.GONE);
                    Snackbar.make(findViewById(R.id.root_layout), getString(R.string.error_null_service), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Like the other two error helpers, this also tints the field's icon red, or gray_icon_system
     * when cleared.
     */
    private void setFirstNameError(boolean error)
    {
        if (error)
        {
            binding.firstNameLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.firstNameIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.red), PorterDuff.Mode.SRC_IN);
            binding.firstNameInput.setBackgroundResource(R.drawable.frame_login_error);
        }
        else
        {
            binding.firstNameLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.firstNameIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.gray_icon_system), PorterDuff.Mode.SRC_IN);
            binding.firstNameInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    private void setEmailError(boolean error)
    {
        if (error)
        {
            binding.emailLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.emailIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.red), PorterDuff.Mode.SRC_IN);
            binding.emailInput.setBackgroundResource(R.drawable.frame_login_error);
        }
        else
        {
            binding.emailLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.emailIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.gray_icon_system), PorterDuff.Mode.SRC_IN);
            binding.emailInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    private void setLastNameError(boolean error)
    {
        if (error)
        {
            binding.lastNameLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.lastNameIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.red), PorterDuff.Mode.SRC_IN);
            binding.lastNameInput.setBackgroundResource(R.drawable.frame_login_error);
        }
        else
        {
            binding.lastNameLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.lastNameIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.gray_icon_system), PorterDuff.Mode.SRC_IN);
            binding.lastNameInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * Sets only names and email; address fields on billing and shipping are left unset, and
     * shipping gets names only.
     */
    private UpdateAddressRequestBody buildRequestBody()
    {
        UpdateAddressRequestBody body = new UpdateAddressRequestBody();

        UpdateAddressRequestBody.Billing billing = new UpdateAddressRequestBody.Billing();
        billing.setFirstName(binding.firstNameInput.getText().toString());
        billing.setLastName(binding.lastNameInput.getText().toString());
        billing.setEmail(binding.emailInput.getText().toString());

        UpdateAddressRequestBody.Shipping shipping = new UpdateAddressRequestBody.Shipping();
        shipping.setFirstName(binding.firstNameInput.getText().toString());
        shipping.setLastName(binding.lastNameInput.getText().toString());

        body.setFirstName(binding.firstNameInput.getText().toString());
        body.setLastName(binding.lastNameInput.getText().toString());
        body.setBilling(billing);
        body.setShipping(shipping);

        return body;
    }

    /**
     * Built in setupNameFilter, which must run before the setFilters calls in onCreate, or those
     * calls would receive null.
     */
    private InputFilter[] nameFilters;

    /**
     * Accepts an edit when the inserted text is empty (deletion), is exactly one space, consists
     * only of ASCII letters and digits, or is a single digit 0-9. Anything else is dropped by
     * returning "", after the keyboard is hidden and please_change_lan is shown. Examples: "a"
     * passes; "x1" passes because it is all letters and digits; "ab c" and "علی1" fail because
     * they are neither all letters and digits nor a single space.
     */
    private void setupNameFilter()
    {
        nameFilters = new InputFilter[]{
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        try {

                            // Returning source unchanged keeps the typed text as it is.
                            if (source.equals("")) { // for backspace
                                return source;
                            }
                            if (source.equals(" ")) { // for space
                                return source;
                            }
                            if (source.toString().matches("[a-zA-Z0-9]+")) {
                                return source;
                            }
                            // A single digit on its own passes as well.
                            if (source.toString().equals("0")) {
                                return source;
                            }
                            if (source.toString().equals("1")) {
                                return source;
                            }
                            if (source.toString().equals("2")) {
                                return source;
                            }
                            if (source.toString().equals("3")) {
                                return source;
                            }
                            if (source.toString().equals("4")) {
                                return source;
                            }
                            if (source.toString().equals("5")) {
                                return source;
                            }
                            if (source.toString().equals("6")) {
                                return source;
                            }
                            if (source.toString().equals("7")) {
                                return source;
                            }
                            if (source.toString().equals("8")) {
                                return source;
                            }
                            if (source.toString().equals("9")) {
                                return source;
                            }
                            AppUtils.hideKeyboard(EditProfileActivity.this);
                            Snackbar.make(binding.rootLayout, getResources().getString(R.string.please_change_lan), Snackbar.LENGTH_SHORT).show();
                        } catch (Exception ignored) {

                        }
                        // Reached after the message and after any exception swallowed above, so
                        // the edit is rejected either way.
                        return "";
                    }
                }
        };
    }

    /**
     * Checks first name, last name, then email, stopping at the first failure; trimming makes
     * input of only spaces count as empty.
     */
    private boolean validateInput() {

        String firstName = binding.firstNameInput.getText().toString().trim();
        String lastName = binding.lastNameInput.getText().toString().trim();
        String email = binding.emailInput.getText().toString().trim();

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

        if (TextUtils.isEmpty(email) || !AppUtils.isValidEmail(email)) {
            setEmailError(true);
            return false;
        } else
            setEmailError(false);


        return true;
    }
    /**
     * Fills the three fields from the stored login's firstname, lastname and email, and hides
     * progressLayout.
     */
    private void loadProfile()
    {
        loginResponse = new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class);
        binding.progressLayout.setVisibility(View.GONE);
        binding.firstNameInput.setText(loginResponse.getUser().getFirstname());
        binding.lastNameInput.setText(loginResponse.getUser().getLastname());
        binding.emailInput.setText(loginResponse.getUser().getEmail());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        binding.setActivity(this);
        binding.toolbar.backText.setText(getString(R.string.back));
        binding.toolbar.backText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Must run before any save, since the success callback writes through loginResponse.
        loadProfile();
        setupNameFilter();
        // The filter is attached to nicenameInput, nicknameInput and usernameInput only;
        // firstNameInput, lastNameInput and emailInput accept any text.
        binding.nicenameInput.setFilters(nameFilters);
        binding.nicknameInput.setFilters(nameFilters);
        binding.usernameInput.setFilters(nameFilters);

    }

    /**
     * Called from the layout through the binding; nothing is sent unless validation passes.
     */
    public void onSaveClick()
    {
        if (validateInput())
            updateProfile();
    }
}
