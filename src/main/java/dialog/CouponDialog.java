/*
 * Builds its layout in code: a title, a phone field and a button. A click with text in the field
 * hides the keyboard and sends the trimmed number to getCouponByPhone. showMessage and
 * onCouponUsed are empty here, so nothing appears unless an override supplies them.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.common.AppUtils;
import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;
import ir.arvandkala.R;
import retrofit2.Call;
import retrofit2.Response;

/**
 * First-purchase gift dialog: asks for the customer's phone number and fetches the coupon codes the shop
 * holds for it. The result goes to showMessage; a received code also calls onCouponUsed.
 */
public class CouponDialog extends Dialog {
    private final Activity activity;

    public CouponDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = AppUtils.dpToPx(getContext().getResources().getDisplayMetrics(), 16);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText(R.string.coupon_dialog_title);
        final EditText phoneInput = new EditText(getContext());
        // Giving the field and the button fixed framework ids lets them be found by id, and lets
        // the EditText save its text when the dialog's state is saved.
        phoneInput.setId(android.R.id.edit);
        phoneInput.setHint(R.string.phone_hint);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        Button button = new Button(getContext());
        button.setId(android.R.id.button1);
        button.setText(R.string.coupon_dialog_button);
        button.setOnClickListener(v -> {
            // The emptiness check looks at the untrimmed text, so a field holding only spaces
            // reaches requestCoupon as an empty string.
            if (!TextUtils.isEmpty(phoneInput.getText())) {
                AppUtils.hideKeyboard(activity);
                requestCoupon(phoneInput.getText().toString().trim());
            }
        });
        layout.addView(title);
        layout.addView(phoneInput);
        layout.addView(button);
        setContentView(layout);
    }

    private void requestCoupon(String phoneNumber) {
        ApiClientFactory.getInstance().createAuthService(ApiService.class).getCouponByPhone(phoneNumber)
                .enqueue(new ApiCallback<List<String>>() {
                    @Override
                    public void showError(Call<List<String>> call, Throwable t, String failureMessage) {
                        showMessage(activity.getString(R.string.failed_message));
                    }

                    @Override
                    public void showResult(Call<List<String>> call, Response<List<String>> response, String errorBody) {
                        // The dialog closes on every showResult call, whether or not a code came
                        // back; on the showError path it stays open with the number still in the
                        // field.
                        dismiss();
                        // Any result reaching here with a null body or an empty list gets the
                        // no-coupon message, and onCouponUsed is not called.
                        if (response.body() == null || response.body().isEmpty()) {
                            showMessage(activity.getString(R.string.coupon_dialog_none));
                            return;
                        }
                        // Only element 0 is shown, formatted into coupon_dialog_code, even when
                        // the list holds several codes; onCouponUsed runs only on this path.
                        showMessage(activity.getString(R.string.coupon_dialog_code, response.body().get(0)));
                        onCouponUsed();
                    }
                });
    }

    /**
     * Empty hook, so messages are dropped unless it is overridden. On the result path it runs
     * after dismiss, so an override should not rely on the dialog's own views.
     */
    public void showMessage(String message) {
    }

    public void onCouponUsed() {
    }
}
