/*
 * Adapts Retrofit's two callback outcomes into two abstract hooks that subclasses implement.
 * Transport failures reach showError with a localized message chosen by getFailureMessage. Every
 * HTTP response reaches showResult, where a null errorBody argument means success or a 401, and a
 * non-null one carries the text to display.
 */
package app.network;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ArvandApiRoot;

import java.io.IOException;

import app.common.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<T> implements Callback<T> {

    private boolean enabled = true;

    /**
     * Determines if the response is canceled or not
     * <br />
     * If true, the response will be bypassed entirely (not even passed to showError
     * nor showResult)
     */
    private boolean canceled = false;

    public ApiCallback() {

    }

    public ApiCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void showError(Call<T> call, Throwable t, String failureMessage);

    public abstract void showResult(Call<T> call, Response<T> response, String errorBody);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (canceled) return;

        String message = getFailureMessage(t);
        showError(call, t, message);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (canceled) return;

        // Both a 2xx status and a non-null body are required, so a 204 with no content takes the
        // error branch below.
        if (response.isSuccessful() && response.body() != null) {
            showResult(call, response, null);
        } else {
            handleStatusCode(response.code());
            String message = parseErrorBody(response);
            // A 401 passes null just as a success does, so subclasses must check response.code()
            // or isSuccessful() to tell them apart. For other codes, the parsed message is shown
            // only if it contains right-to-left text; otherwise the generic failure string is
            // shown.
            if (response.code() != 401)
                if (!AppUtils.containsRtl(message))
                    showResult(call, response, GlobalApplication.getContext().getString(R.string.failed_message));
                else
                    showResult(call, response, message);
            else
                showResult(call, response, null);
        }
    }

    private void handleStatusCode(int statusCode) {

    }

    /**
     * Reading string() consumes the error body. A body that parses returns an empty string, while
     * a null error body or unparsable JSON ends in the catch and yields the generic failure text.
     */
    private String parseErrorBody(Response<T> response) {
        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            gson.fromJson(response.errorBody().string(), ArvandApiRoot.class);
            return "";
        } catch (Exception ex) {
            return GlobalApplication.getContext().getString(R.string.failed_message);
        }
    }

    /**
     * Connectivity is checked first, so while offline the network message wins even when the
     * exception is an IOException such as a timeout.
     */
    private String getFailureMessage(Throwable t) {
        String message = null;
        if (!AppUtils.isNetworkConnected(GlobalApplication.getContext())) {
            message = GlobalApplication.getContext().getString(R.string.failed_message_check_your_network);
        } else if (t instanceof IOException) {
            message = GlobalApplication.getContext().getString(R.string.failed_connection);
        } else {
            message = GlobalApplication.getContext().getString(R.string.failed_message);
        }
        return message;
    }
}
