/*
 * Login screen. onLoginClicked validates both fields, login() checks the credentials with the
 * server, and an "ok" status leads to saveSessionAndFinish(), which asks for an auth cookie with
 * the same credentials. Only when that second call also returns "ok" does it store the response as
 * JSON and the cookie in Prefs, then finish the host activity with RESULT_OK. Every failure hides
 * the shared progress bar and shows either a snackbar or the incorrect-login dialog.
 */
package app.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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

import app.databinding.LoginFormBindingBase;
import app.ui.IncorrectLoginDialog;
import app.ui.Prefs;
import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import ir.arvandkala.R;
import ir.galreren.activity.ForgotPasswordActivity;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.CookieResponse;
import ir.galreren.model.LoginResponseModel;

import retrofit2.Call;
import retrofit2.Response;

public class LoginFragment extends Fragment {
    /**
     * Set in onCreateView; the validators and network callbacks all read it.
     */
    private LoginFormBindingBase binding;

    public LoginFragment() {
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // Lets data-binding expressions in the layout call this fragment's public methods.
        binding.setFragment(this);

        View view = binding.getRoot();
        addTextWatchers();
        return view;
    }

    private void login() {
        // On success the spinner stays visible through the cookie request; it is hidden in each
        // failure branch here and in the cookie callback.
        binding.loading.progressBar.setVisibility(View.VISIBLE);
        ApiClientFactory.getInstance().createAuthService(ApiService.class).login(binding.usernameInput.getText().toString(),
                binding.passwordInput.getText().toString()).enqueue(new ApiCallback<>(false) {
            @Override
            public void showError(Call<LoginResponseModel> call, Throwable t, String errorMessage) {
                binding.loading.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.rootLayout, TextUtils.isEmpty(errorMessage) ?
                        getString(R.string.error_failed_message) : errorMessage, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void showResult(Call<LoginResponseModel> call, Response<LoginResponseModel> response, String errorMessage) {

                // A null body is checked before isSuccessful, so an error reply with no body gets
                // the snackbar, not the dialog. A non-empty errorMessage is preferred over the
                // fixed resource string.
                if (response.body() == null) {
                    binding.loading.progressBar.setVisibility(View.GONE);
                    Snackbar.make(binding.rootLayout, TextUtils.isEmpty(errorMessage) ? getString
                            (R.string.error_null_service) : errorMessage, Snackbar.LENGTH_SHORT).show();
                } else {
                    // Only a successful reply whose status equals "ok" goes on; the spinner stays
                    // up because the cookie call follows.
                    if (response.isSuccessful() && response.body().getStatus().equals("ok")) {
                        saveSessionAndFinish();
                    } else {
                        binding.loading.progressBar.setVisibility(View.GONE);
                        new IncorrectLoginDialog(getActivity()).show();
                    }
                }
            }
        });
    }

    private void saveSessionAndFinish() {
        // Username and password are read from the fields again at this moment rather than passed
        // in from login().
        ApiClientFactory.getInstance().createAuthService(ApiService.class).generateAuthCookie(binding.usernameInput.getText().toString(), binding.passwordInput.getText().toString()).enqueue(new ApiCallback<>(false) {
            @Override
            public void showError(Call<CookieResponse> call, Throwable t, String errorMessage) {
                binding.loading.progressBar.setVisibility(View.GONE);
                Snackbar.make(binding.rootLayout, TextUtils.isEmpty(errorMessage) ?
                        getString(R.string.error_failed_message) : errorMessage, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void showResult(Call<CookieResponse> call, Response<CookieResponse> response, String errorMessage) {
                // Every branch below ends the flow, so the spinner is hidden once here.
                binding.loading.progressBar.setVisibility(View.GONE);
                if (response.body() == null) {
                    Snackbar.make(binding.rootLayout, TextUtils.isEmpty(errorMessage) ? getString
                            (R.string.error_null_service) : errorMessage, Snackbar.LENGTH_SHORT).show();
                } else {
                    if (response.isSuccessful() && response.body().getStatus().equals("ok")) {
                        Gson gson = new Gson();
                        // The whole cookie response is stored as JSON; CommentFragment later
                        // parses this value as LoginResponseModel to get the user's name and
                        // email.
                        Prefs.setUserLogin(gson.toJson(response.body()));
                        Prefs.setCookie(response.body().getCookie());
                        Toast.makeText(GlobalApplication.getContext(), "ورود به حساب کاربری با موفقیت انجام شد", Toast.LENGTH_LONG).show();

                        // getActivity() is null if the fragment was detached before the reply; the
                        // session is still saved, but nothing is finished.
                        if (getActivity() != null) {
                            getActivity().setResult(Activity.RESULT_OK, new Intent());
                            getActivity().finish();
                        }
                    } else {
                        new IncorrectLoginDialog(getActivity()).show();
                    }
                }
            }
        });
    }

    private boolean validateInputs() {
        // Values are trimmed only for this check, so whitespace-only input fails here, while
        // login() sends the untrimmed text.
        String username = binding.usernameInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();


        // Returns at the first failure, so with an empty username the password row's error style
        // is left unchanged.
        if (TextUtils.isEmpty(username)) {
            setUsernameError(true);
            return false;
        } else {
            setUsernameError(false);
        }

        if (TextUtils.isEmpty(password)) {
            setPasswordError(true);
            return false;
        } else {
            setPasswordError(false);
        }

        return true;
    }

    private void setUsernameError(boolean isError) {
        // true gives a red label, red icon and error frame; false gives the neutral colors and the
        // normal frame.
        if (isError) {
            binding.usernameLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.usernameIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.red),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.usernameInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.usernameLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.usernameIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.gray_icon_system),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.usernameInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    private void setPasswordError(boolean isError) {
        // Same styling as setUsernameError, applied to the password row.
        if (isError) {
            binding.passwordLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.passwordIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.red),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.passwordInput.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.passwordLabel.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.passwordIcon.setColorFilter(ContextCompat.getColor(GlobalApplication.getContext(), R.color.gray_icon_system),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.passwordInput.setBackgroundResource(R.drawable.frame_login);
        }
    }

    private void addTextWatchers() {
        // Every watcher method has an empty body, so typing does not clear error styles; they
        // change only on the next validation.
        binding.usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.passwordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void openForgotPassword(){
        startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
    }

    public void onLoginClicked(){
        // Invoked from the layout; the network call starts only when both fields pass validation.
        if (validateInputs()) {
            login();
        }
    }
}
