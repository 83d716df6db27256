/*
 * Sends a password-reset request for the typed email and reports the outcome. requestPasswordReset
 * is public and is reached through the binding variable set in onCreate. It shows the header
 * progress layout, enqueues the call, and every callback path hides the layout again. Each path
 * then shows either a snackbar or a confirmation dialog that closes the screen.
 */
package ir.galreren.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import app.databinding.ForgotPasswordBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.ForgotPasswordModel;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import app.ui.ProductViewModel;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseActivity {
    private ForgotPasswordBinding binding;
    private void setupBackListeners()
    {
        binding.toolbarLayout.backText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        binding.toolbarLayout.backButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        binding.setForgotPasswordActivity(this);
        binding.toolbarLayout.backText.setText(getString(R.string.back));
        setupBackListeners();
    }


    /**
     * The email is sent as typed, without trimming or format checks.
     */
    public void requestPasswordReset()
    {
        binding.header.progressBar.setVisibility(View.VISIBLE);
        ApiService apiService = ApiClientFactory.getInstance().createAuthService(ApiService.class);
        Call<ForgotPasswordModel> call = apiService.requestPasswordReset(binding.emailInput.getText().toString());
        call.enqueue(new ApiCallback<ForgotPasswordModel>(false)
        {
            @Override
            public void showError(Call<ForgotPasswordModel> call, Throwable t, String message)
            {
                binding.header.progressBar.setVisibility(View.GONE);
                // Prefers the message passed to the callback and falls back to the generic failure
                // string when it is empty.
                Snackbar.make(binding.root, TextUtils.isEmpty(message) ? getString(R.string.error_failed_message ):message, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void showResult(Call<ForgotPasswordModel> call, Response<ForgotPasswordModel> response, String message)
            {
                binding.header.progressBar.setVisibility(View.GONE);
                if (response.body() == null)
                {
                    // A 404 with no body is reported as an incorrect email; any other empty reply
                    // shows the callback message or the generic null-service string.
                    if (response.code() == 404)
                        Snackbar.make(binding.root, getString(R.string.email_input_not_correct), Snackbar.LENGTH_SHORT).show();
                    else
                        Snackbar.make(binding.root, TextUtils.isEmpty(message) ? getString(R.string.error_null_service):message, Snackbar.LENGTH_SHORT).show();
                }
                else
                {
                    // Success needs three things: a body, a successful HTTP code, and a status of
                    // exactly "ok". Anything less falls through to a message snackbar.
                    if (response.isSuccessful())
                    {
                        if (response.body().getStatus().equals("ok"))
                        {
                            // Confirming the dialog closes this activity.
                            ProductViewModel alert = new ProductViewModel(ForgotPasswordActivity.this)
                            {
                                @Override
                                public void onConfirm()
                                {
                                    finish();
                                }
                            };
                            alert.show();
                        }
                        else
                            Snackbar.make(binding.root, TextUtils.isEmpty(message) ? getString(R.string.error_null_service):message, Snackbar.LENGTH_SHORT).show();
                    }
                    else
                        Snackbar.make(binding.root, TextUtils.isEmpty(message) ? getString(R.string.error_null_service):message, Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

}
