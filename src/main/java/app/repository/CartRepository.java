/*
 * Wraps the cart endpoints of ApiService so that each public method starts one asynchronous
 * request and returns a LiveData that the request's callback fills. The cart calls go through the
 * cookie-based service, and the shipping-zone lookup goes through the auth service. Two calls
 * change more than the LiveData: a successful add to cart replaces the pending abandoned-cart
 * reminder in WorkManager, and a cart count of zero resets the stored dismiss notice in Prefs.
 * Apart from its singleton instance, the repository keeps no state.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.ui.Prefs;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.CartItemsResponseModel;
import ir.galreren.model.ShippingResponse;
import ir.galreren.model.UpdateItemCartRequestBody;
import ir.galreren.network.requestbody.AddToCartRequestBody;
import ir.galreren.worker.AbandonmentCart;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Singleton repository that wraps cart endpoints; each call returns a fresh LiveData that receives
 * the response body once, or null when the request fails.
 */
public class CartRepository {
    private static CartRepository instance;

    /**
     * Uses double-checked creation. The outer null test skips the lock once the instance exists.
     * The inner test, run under the class lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static CartRepository getInstance() {

        if (instance == null)
            synchronized (CartRepository.class) {
                if (instance == null)
                    instance = new CartRepository();
            }

        return instance;
    }
    /**
     * Cancels work tagged AbandonmentCart, then enqueues the reminder as unique work of that name
     * with REPLACE. At most one reminder of that name is pending, and its two-hour delay counts
     * from the latest call. Example: a call at time t schedules the reminder for t+2h; a second
     * call at t+1h replaces it, leaving one reminder due at t+3h.
     */
    private void scheduleAbandonedCartReminder() {
        OneTimeWorkRequest reminderWork = new OneTimeWorkRequest.Builder(AbandonmentCart.class)
                .setInitialDelay(2, TimeUnit.HOURS)
                    .setConstraints(new Constraints.Builder().build())
                    .build();
        WorkManager.getInstance().cancelAllWorkByTag("AbandonmentCart");
        WorkManager.getInstance().enqueueUniqueWork("AbandonmentCart", ExistingWorkPolicy.REPLACE,reminderWork);
    }
    public LiveData<AddToCartResponseModel> addToCart(AddToCartRequestBody requestBody){
        MutableLiveData<AddToCartResponseModel> result = new MutableLiveData<>();

        // The quantity is sent as its decimal string, so quantity 3 goes out as "3".
        ApiClientFactory.getInstance().createCookieService(ApiService.class).addToCart(requestBody.getProductId(), String.valueOf(requestBody.getQuantity()))
                .enqueue(new ApiCallback<AddToCartResponseModel>() {
                    @Override
                    public void showError( @NonNull Call<AddToCartResponseModel> call, Throwable t, @NonNull String msg) {
                        result.setValue(null);
                    }
                    @Override
                    public void showResult(@NonNull Call<AddToCartResponseModel> call, @NonNull Response<AddToCartResponseModel> response, String message) {
                        // setValue notifies active observers before it returns, so they handle the
                        // response before the reminder is rescheduled.
                        result.setValue(response.body());
                        // Only a non-null body counts as a successful add. A null body still
                        // reaches observers but leaves any existing reminder untouched.
                        if(response.body()!=null){
                            scheduleAbandonedCartReminder();
                        }
                    }
                });

        return result;
    }
    /**
     * Sends removeCartItem for the cart item key and publishes the server's string reply.
     */
    public LiveData<String> removeCartItem(String itemKey) {
        MutableLiveData<String> result = new MutableLiveData<>();
        ApiClientFactory.getInstance().createCookieService(ApiService.class).removeCartItem(itemKey)
                .enqueue(new ApiCallback<String>() {
                    @Override
                    public void showError(@NonNull Call<String> call, Throwable t, @NonNull String msg) {
                        result.setValue(null);
                    }
                    @Override
                    public void showResult(@NonNull Call<String> call, @NonNull Response<String> response, String message) {
                        // The server's string reply is passed on unparsed. A response without a
                        // body publishes null, the same value a failed request gives, so observers
                        // cannot tell the two apart.
                        result.setValue(response.body() );
                    }
                });


        return result;
    }
    /*
        Get CartItemCount from server  @ApiService.getCartItemCount
     */
    public LiveData<String> fetchCartCount() {
        MutableLiveData<String> result = new MutableLiveData<>();
        ApiClientFactory.getInstance().createCookieService(ApiService.class).getCartItemCount()
                .enqueue(new ApiCallback<String>() {
                    @Override
                    public void showError(@NonNull Call<String> call, Throwable t, @NonNull String msg) {
                        result.setValue(null);
                    }

                    @Override
                    public void showResult(@NonNull Call<String> call, @NonNull Response<String> response, String message) {
                        result.setValue(response.body() );
                        try{
                            // Integer.parseInt throws NumberFormatException for a null or
                            // non-numeric body, and the empty catch swallows it after the raw
                            // value has already been published. Example: "0" writes an empty JSON
                            // array as the dismiss notice, "3" leaves Prefs unchanged, and a null
                            // body does neither.
                            if(Integer.parseInt(response.body()) == 0){
                                Prefs.setDismissNotice("[]");
                            }
                        }catch (Exception ignored){}

                    }

                });
        return result;

    }

    public  LiveData<HashMap<String, CartItemsResponseModel>> getCartItems(){
        MutableLiveData<HashMap<String, CartItemsResponseModel>> result = new MutableLiveData<>();

        // Requests the cart with the flag set to true. The reply is a JSON object whose keys map
        // to cart items, so the result is a HashMap and not a list.
        ApiClientFactory.getInstance().createCookieService(ApiService.class).getCartItems(true)
                .enqueue(new ApiCallback<HashMap<String, CartItemsResponseModel>>() {
                    @Override
                    public void showError(@NonNull Call<HashMap<String, CartItemsResponseModel>> call, Throwable t, @NonNull String msg) { result.setValue(null); }
                    @Override
                    public void showResult(@NonNull Call<HashMap<String, CartItemsResponseModel>> call, @NonNull Response<HashMap<String, CartItemsResponseModel>> response, String message) {
                        result.setValue(response.body());
                    }

                });

        return result;
    }
    public LiveData<List<ShippingResponse>> getShippingOptions(){

        MutableLiveData<List<ShippingResponse>> result = new MutableLiveData<>();

        // Unlike the cart calls, this one goes through createAuthService and sends no cart data.
        ApiClientFactory.getInstance().createAuthService(ApiService.class).getShippingZoneMethods()
                .enqueue(new ApiCallback<List<ShippingResponse>>() {
                    @Override
                    public void showError(@NonNull Call<List<ShippingResponse>> call, Throwable t, @NonNull String msg) { result.setValue(null); }
                    @Override
                    public void showResult(@NonNull Call<List<ShippingResponse>> call, @NonNull Response<List<ShippingResponse>> response, String message) {
                        result.setValue(response.body());
                    }

                });

        return result;
    }
    /**
     * On failure the LiveData gets null.
     */
    public LiveData<String> updateCartItem(UpdateItemCartRequestBody itemCartRequestBody){

        MutableLiveData<String> result  = new MutableLiveData<>();
        // The request body is sent as given, and the reply string is published without parsing.
        ApiClientFactory.getInstance().createCookieService(ApiService.class).updateCartItem(itemCartRequestBody)
                .enqueue(new ApiCallback<String>() {
                    @Override
                    public void showError(@NonNull Call<String> call, Throwable t, @NonNull String msg) {
                        result.setValue(null);
                    }

                    @Override
                    public void showResult(@NonNull Call<String> call, @NonNull Response<String> response, String message) {
                        result.setValue(response.body());
                    }

                });
        return result;
    }

}
