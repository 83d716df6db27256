/*
 * Runs the signup form. onRegisterClick validates name, email and password in that order, marking
 * the first bad field in red. When all three pass, fetchNonceThenRegister shows the progress bar
 * and asks the server for a nonce. With status "ok", submitRegistration posts the form with that
 * nonce. On success it saves a login record in Prefs, shows a toast and finishes the activity with
 * RESULT_OK. Every failure path hides the progress bar and shows a snackbar.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.databinding.ProfileEditBase;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.NonceResponseModel;
import ir.galreren.model.RegisterResponceModel;

import app.common.AppUtils;

import app.ui.Prefs;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterFragment extends Fragment {

    private ProfileEditBase binding;
    /**
     * True only while the register call is in flight; set in submitRegistration and cleared in
     * both of its callbacks.
     */
    public boolean submitting = false;
    /**
     * Built by createInputFilters and applied to passwordInput in onCreateView.
     */
    private InputFilter[] nameFilters;

    /**
     * The username is the one typed in usernameInput. On success a login response is built from
     * the form fields and the returned user id, and saved to prefs as JSON.
     */
    private void submitRegistration(String nonce){
        submitting = true;

        // Sends name, username, email, password, the nonce and the constant "both", in that order,
        // with the field text read at call time and not trimmed.
        ApiClientFactory.getInstance().createAuthService(ApiService.class).registerUser(binding.nameInput.getText().toString(),
                binding.usernameInput.getText().toString(),
                binding.emailInput.getText().toString(),
                binding.passwordInput.getText().toString(),
                nonce, "both").enqueue(new ApiCallback<RegisterResponceModel>(false) {
            @Override
            public void showResult(Call<RegisterResponceModel> call, Response<RegisterResponceModel> response, String message) {
                // The flag and progress bar are reset before branching, so every outcome ends with
                // the bar hidden.
                submitting = false;
                binding.progressLayout.progressBar.setVisibility(View.GONE);

                if (response.body() != null){
                    // Success needs both an HTTP success code and a body status of "ok"; any other
                    // status gets the snackbar.
                    if (response.isSuccessful() && response.body().getStatus().equals("ok")){
                        LoginResponseModel responseModel = new LoginResponseModel();
                        LoginResponseModel.User user = new LoginResponseModel.User();
                        user.setUsername(binding.usernameInput.getText().toString());
                        user.setEmail(binding.emailInput.getText().toString());
                        user.setDisplayname(binding.nameInput.getText().toString());
                        user.setId(response.body().getUserId());
                        responseModel.setUser(user);
                        Prefs.setUserLogin(new Gson().toJson(responseModel));

                        // Uses the application context, so the toast does not depend on the
                        // activity finished just below.
                        Toast.makeText(GlobalApplication.getContext(), "ثبت نام در فروشگاه نمونه با موفقیت انجام شد", Toast.LENGTH_LONG).show();

                        // getActivity() can be null if the fragment was detached before the
                        // response arrived; then nothing is finished.
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                            getActivity().finish();
                        }
                    }else {
                        Snackbar.make(binding.rootLayout, TextUtils.isEmpty(message) ?
                                "لطفا مجددا با ایمیل دیگری ثبت نام کنید":
                                "لطفا مجددا با ایمیل دیگری ثبت نام کنید", Snackbar.LENGTH_SHORT).show();
                    }
                }else {
                    Snackbar.make(binding.rootLayout, TextUtils.isEmpty(message) ?
                            "لطفا مجددا با ایمیل دیگری ثبت نام کنید":
                            "لطفا مجددا با ایمیل دیگری ثبت نام کنید", Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void showError(Call<RegisterResponceModel> call, Throwable throwable, String message) {
                submitting = false;
                binding.progressLayout.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.rootLayout, TextUtils.isEmpty(message) ?
                        "لطفا مجددا با ایمیل دیگری ثبت نام کنید"
                        : "لطفا مجددا با ایمیل دیگری ثبت نام کنید", Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * true paints the name label and icon red and sets the error frame; false restores the normal
     * label colour, icon tint and frame. The email and password methods below follow the same
     * pattern for their own views.
     */
    private void updateNameStyle(boolean isEmpty) {
        if (isEmpty) {
            binding.nameLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.nameIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.red), PorterDuff.Mode.SRC_IN);
            binding.nameInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.nameLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.nameIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.gray_icon_system), PorterDuff.Mode.SRC_IN);
            binding.nameInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    private void updateEmailStyle(boolean isEmpty) {
        if (isEmpty) {
            binding.emailLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.emailIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.red), PorterDuff.Mode.SRC_IN);
            binding.emailInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.emailLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.emailIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.gray_icon_system), PorterDuff.Mode.SRC_IN);

            binding.emailInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    private void updatePasswordStyle(boolean isEmpty) {
        if (isEmpty) {
            binding.passwordLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.passwordIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.red), PorterDuff.Mode.SRC_IN);
            binding.passwordInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.passwordLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.passwordIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.gray_icon_system), PorterDuff.Mode.SRC_IN);
            binding.passwordInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    private String extractUsername(String email){
        return email.split("@")[0].replace("/", "")
                .replace("&", "")
                .replace("^", "")
                .replace("$", "")
                .replace("#", "");
    }

    /**
     * On the success path the progress bar stays visible and is hidden later by
     * submitRegistration's callbacks. Each failure branch here hides it itself.
     */
    private void fetchNonceThenRegister(){
        binding.progressLayout.progressBar.setVisibility(View.VISIBLE);

        ApiClientFactory.getInstance().createAuthService(ApiService.class).getRegisterNonce().enqueue(new ApiCallback<NonceResponseModel>() {
            @Override
            public void showResult(Call<NonceResponseModel> call, Response<NonceResponseModel> response, String message) {

                if (response.body() != null){
                    // Any exception while reading the body, such as a null status reaching equals,
                    // is reported like a refused nonce.
                    try {
                        if (response.isSuccessful() && response.body().getStatus().equals("ok")) {
                            submitRegistration(response.body().getNonce());
                        } else {
                            binding.progressLayout.progressBar.setVisibility(View.GONE);

                            Snackbar.make(binding.rootLayout, getString(R.string.false_register_action), Snackbar.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        binding.progressLayout.progressBar.setVisibility(View.GONE);
                        Snackbar.make(binding.rootLayout, getString(R.string.false_register_action), Snackbar.LENGTH_SHORT).show();
                    }

                }else {
                    binding.progressLayout.progressBar.setVisibility(View.GONE);
                    // An empty body shows the server message when there is one, otherwise a
                    // generic error text.
                    Snackbar.make(binding.rootLayout, TextUtils.isEmpty(message) ? getString(R.string.error_null_service) : message, Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void showError(Call<NonceResponseModel> call, Throwable throwable, String message) {
                binding.progressLayout.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.rootLayout, TextUtils.isEmpty(message)?
                        getString(R.string.error_failed_message): message, Snackbar.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The filter checks each inserted chunk. It keeps the chunk when it is empty, a single space,
     * only ASCII letters, or contains any digit 0–9. For anything else it hides the keyboard, asks
     * the user to switch language and drops the chunk. For example, "abc" and "a1" are kept, while
     * "é" and "ab!" are dropped.
     */
    private void createInputFilters() {

        nameFilters = new InputFilter[]{
                new InputFilter() {
                    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {

                        try {
                            // src may be a String or a Spannable chunk, so its text is compared.
                            if (src.toString().equals("")){
                                return src;
                            }
                            if (src.toString().equals(" ")){
                                return src;
                            }
                            if (src.toString().matches("[a-zA-Z]+")) {
                                return src;
                            }

                            // One digit anywhere accepts the whole chunk, so "x-9" is kept even
                            // with the dash.
                            if (src.toString().contains("0") ||
                                    src.toString().contains("1") ||
                                    src.toString().contains("2") ||
                                    src.toString().contains("3") ||
                                    src.toString().contains("4") ||
                                    src.toString().contains("5") ||
                                    src.toString().contains("6") ||
                                    src.toString().contains("7") ||
                                    src.toString().contains("8") ||
                                    src.toString().contains("9")) {

                                return src;
                            }
                            AppUtils.hideKeyboard(getActivity());
                            Snackbar.make(binding.rootLayout, getActivity().getResources().getString(R.string.please_change_lan), Snackbar.LENGTH_SHORT).show();
                            // Returning an empty string discards the typed chunk.
                            return "";
                        }catch (Exception e){
                            // If anything in the checks throws, for example with no attached
                            // activity, the chunk is dropped silently.
                            return "";
                        }
                    }
                }
        };
    }

    /**
     * Stops at the first failing field, so later fields are not checked and keep their old style.
     * For example, an empty name marks only the name field and leaves email untouched.
     */
    private boolean validateInputs(){

        if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
            updateNameStyle(true);
            return false;
        } else {
            updateNameStyle(false);
        }

        // Fails on an empty trimmed email or one that AppUtils.isValidEmail rejects.
        if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim()) ||
                !AppUtils.isValidEmail(binding.emailInput.getText().toString().trim())) {
            updateEmailStyle(true);
            return false;
        } else {
            updateEmailStyle(false);
        }

        // Length is checked after trimming, so "abc1234" passes while " abc123 " fails with 6
        // characters. The register call still sends the untrimmed text.
        if (TextUtils.isEmpty(binding.passwordInput.getText().toString().trim()) ||
                binding.passwordInput.getText().toString().trim().length() < 7) {
            updatePasswordStyle(true);
            Toast.makeText(getContext(), getString(R.string.limit_pass_tetx), Toast.LENGTH_LONG).show();
            return false;
        } else {
            updatePasswordStyle(false);
        }

        return true;
    }

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    private void addTextWatchers() {
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        binding.setFragment(this);
        View view = binding.getRoot();

        // The filters are built before the next line installs them, since nameFilters is null
        // until then.
        addTextWatchers();
        createInputFilters();

        binding.passwordInput.setFilters(nameFilters);

        return view;
    }

    /**
     * The nonce request starts only when all three fields pass validation.
     */
    public void onRegisterClick() {
        if (validateInputs()){
            fetchNonceThenRegister();
        }
    }
}
