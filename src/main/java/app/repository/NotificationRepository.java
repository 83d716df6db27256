/*
 * Registers and removes the signed-in user's notification for a product on the server and mirrors
 * the choice in a boolean preference keyed by the product id. On success it also subscribes or
 * unsubscribes the device from the Firebase Messaging topic for that product. Both public methods
 * read the user id from the login JSON stored in Prefs, so a user must be logged in before either
 * is called. getNotifyProducts fetches the user's current notification list into a new LiveData.
 */
package app.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.ui.Prefs;

import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.NotifyProduct;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationRepository {
    private static NotificationRepository instance;



    /**
     * Uses the same double-checked lazy creation as the other repositories: the lock is taken only
     * while the instance is still null.
     */
    public static NotificationRepository getInstance() {

        if (instance == null)
            synchronized (NotificationRepository.class) {
                if (instance == null)
                    instance = new NotificationRepository();
            }

        return instance;
    }

    public void toggleNotify(Boolean toggle , String productId){
        // Gson returns null for a null login string. With no stored login, getUser() is then
        // called on null, and this throws before any request is made.
        String userId = String.valueOf(new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId());
        // The preference is set optimistically before the request and put back to the previous
        // state when the request fails or the server refuses it.
        Prefs.setBoolean(productId, toggle);
        Log.d("ooo",productId);
        // The rollback values are fixed per branch: a failed add writes false and a failed remove
        // writes true, whatever the preference held before this call.
        if(toggle){
            ApiClientFactory.getInstance()
                    .createAuthService(ApiService.class)
                    .addProductNotification( userId ,productId)
                    .enqueue(new ApiCallback<List<Boolean>>() {
                        @Override
                        public void showError(@NonNull Call<List<Boolean>> call, Throwable t, @NonNull String msg) {
                            // String.valueOf keeps the log call working when the throwable has no
                            // message; it logs the text null instead.
                            Log.d("addnotif", String.valueOf(t.getMessage()));
                            Prefs.setBoolean(productId, false);
                        }

                        @Override
                        public void showResult(@NonNull Call<List<Boolean>> call, @NonNull Response<List<Boolean>> response, String message) {
                            Log.d("addnotif", String.valueOf(response));
                            // A non-2xx response is treated like a failure. The topic changes only
                            // after the server accepts the request, so the Firebase subscription
                            // follows the server's state.
                            if (!response.isSuccessful()) {
                                Prefs.setBoolean(productId, false);
                                return;
                            }
                            // The topic name is the product id prefixed with notify_, so product
                            // 42 gives notify_42. The remove branch uses the same name.
                            FirebaseMessaging.getInstance().subscribeToTopic("notify_"+productId);
                        }

                    });
        }else{
            ApiClientFactory.getInstance()
                    .createAuthService(ApiService.class)
                    .removeProductNotification( userId ,productId)
                    .enqueue(new ApiCallback<List<Boolean>>() {
                        @Override
                        public void showError(@NonNull Call<List<Boolean>> call, Throwable t, @NonNull String msg) {
                            Log.d("renotif", String.valueOf(t.getMessage()));
                            Prefs.setBoolean(productId, true);
                        }
                        @Override
                        public void showResult(@NonNull Call<List<Boolean>> call, @NonNull Response<List<Boolean>> response, String message) {
                            Log.d("renotif", String.valueOf(response));
                            if (!response.isSuccessful()) {
                                Prefs.setBoolean(productId, true);
                                return;
                            }
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("notify_"+productId);
                        }

                    });
        }
    }
    public LiveData<List<NotifyProduct>> getNotifyProducts(){
        MutableLiveData<List<NotifyProduct>> result  = new MutableLiveData<>();
        // Reads the user id the same way as toggleNotify, so it also needs a stored login.
        String userId = String.valueOf(new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId());

        ApiClientFactory.getInstance()
                .createAuthService(ApiService.class)
                .getNotifyProducts( userId)
                .enqueue(new ApiCallback<List<NotifyProduct>>() {
                    @Override
                    public void showError(@NonNull Call<List<NotifyProduct>> call, Throwable t, @NonNull String msg) {
                        Log.d("fff", String.valueOf(t.getMessage()));
                        result.setValue(null);
                    }

                    @Override
                    public void showResult(@NonNull Call<List<NotifyProduct>> call, @NonNull Response<List<NotifyProduct>> response, String message) {
                        Log.d("fff", String.valueOf(response.body()));
                        // Publishes null both for a failed request and for a response without a
                        // body.
                        result.setValue(response.body());
                    }

                });
        return result;
    }
}
