/*
 * Lets a user track an order by its order code and phone number. onSubmitClicked hides the
 * keyboard, shows progress, validates both fields, and requests the order status from the
 * authenticated API. The order is accepted only when the billing phone returned by the server
 * matches the typed phone after digit normalization. The response is then stored in AppState and
 * OrderDetailActivity is started without extras; otherwise a snackbar shows the mismatch or the
 * server message. The progress bar is hidden again on every outcome.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import app.databinding.AskOrderBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.OrderStatusModel;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import retrofit2.Call;
import retrofit2.Response;

import app.common.AppState;
import app.common.AppUtils;
import app.common.DigitConverter;

/**
 * کلاسی که برای پیگیری وضعیت سفارش با کد سفارش و شماره تلفن کاربر استفاده میشه
 */

public class AskOrderActivity extends BaseActivity {

    /*
     * ************************************************
     * views references & state variables
     * ************************************************
     */

    private AskOrderBinding binding;


    /*
     * ************************************************
     * life cycle callbacks
     * ************************************************
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_order);
        // The activity is handed to the binding under its own variable, and the binding must be
        // created before this call and before the toolbar setup.
        binding.setAskOrderActivity(this);
        // configure views
        binding.toolbarInclude.backText.setText(getString(R.string.back));
        // bind events
        binding.toolbarInclude.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /*
     * ************************************************
     * workers , api's and communications
     * ************************************************
     */


    private void submitOrder(String orderId) {
        Call<OrderStatusModel> orderStatusCall = ApiClientFactory.getInstance()
                .createAuthService(ApiService.class)
                .getOrderStatus(orderId);

        orderStatusCall.enqueue(new ApiCallback<OrderStatusModel>(false) {
            @Override
            public void showResult(Call<OrderStatusModel> call, Response<OrderStatusModel> response, String msg) {
                // Both a body and a status are needed; otherwise the message supplied by
                // ApiCallback is shown.
                if (response.body() != null && response.body().getStatus() != null) {

                    // Both numbers pass through normalizeDigits, so the same phone written with
                    // different digit forms still matches.
                    if (DigitConverter.normalizeDigits(response.body().getBilling().getPhone())
                            .equals(DigitConverter.normalizeDigits(binding.inputSecond.getText().toString()))) {
                        // set order response to AppState for later use

                        AppState.setOrderResponse(response.body());
                        // The intent carries no extras, so the detail screen gets the order only
                        // from the value just stored in AppState.
                        Intent intent = new Intent(AskOrderActivity.this, OrderDetailActivity.class);
                        startActivity(intent);
                        binding.headerInclude.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.headerInclude.progressBar.setVisibility(View.GONE);

                        // SHOW ERROR MESSAGE
                        Snackbar.make(
                                binding.layoutRoot,"اطلاعات وارد شده صحیح نمی باشد",
                                Snackbar.LENGTH_SHORT
                        ).show();
                    }
                } else {
                    Snackbar.make(
                            binding.layoutRoot, msg,
                            Snackbar.LENGTH_SHORT
                    ).show();
                    binding.headerInclude.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void showError(Call<OrderStatusModel> call, Throwable t, String errorMsg) {
                binding.headerInclude.progressBar.setVisibility(View.GONE);
                Snackbar.make(
                        binding.layoutRoot, errorMsg,
                        Snackbar.LENGTH_SHORT
                ).show();
            }
        });
    }

    /**
     * Switches the order-code label between red and black_54 and its input frame between the error
     * and normal drawables; setPhoneErrorState does the same for the phone field.
     */
    private void setOrderCodeErrorState(boolean isErrorState) {
        if (isErrorState) {
            binding.labelFirst.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.inputFirst.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.labelFirst.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.inputFirst.setBackgroundResource(R.drawable.frame_login);
        }
    }

    private void setPhoneErrorState(boolean isErrorState) {
        if (isErrorState) {
            binding.labelSecond.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.red));
            binding.inputSecond.setBackgroundResource(R.drawable.frame_login_error);
        } else {
            binding.labelSecond.setTextColor(GlobalApplication.getContext().getResources().getColor(R.color.black_54));
            binding.inputSecond.setBackgroundResource(R.drawable.frame_login);
        }
    }

    /**
     * The order code is checked first. If it is empty the method returns before touching the phone
     * field, so when both are empty only the order code is flagged. A field that passes has its
     * error styling cleared.
     */
    private boolean validateInputs() {
        String phone = binding.inputSecond.getText().toString().trim();

        if (TextUtils.isEmpty(binding.inputFirst.getText().toString().trim())) {
            setOrderCodeErrorState(true);
            return false;
        }
        setOrderCodeErrorState(false);

        if (TextUtils.isEmpty(phone)) {
            setPhoneErrorState(true);
            return false;
        }
        setPhoneErrorState(false);

        return true;
    }

    public void onSubmitClicked() {
        AppUtils.hideKeyboard(this);

        // Progress is shown before validation, so the failure branch below has to hide it again.
        binding.headerInclude.progressBar.setVisibility(View.VISIBLE);

        if (validateInputs()) {
            // The order code is sent as typed, although its emptiness was checked on the trimmed
            // text.
            submitOrder(binding.inputFirst.getText().toString());
        } else {
            binding.headerInclude.progressBar.setVisibility(View.GONE);

        }
    }
}
