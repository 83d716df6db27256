/*
 * Adds to, removes from and reads a user's wish list through the auth service, giving each call a
 * fresh LiveData that carries the server's reply or null. Add and remove share buildWishRequest,
 * which packs the product and user ids into one request body. Both publish the list of strings the
 * server sends back.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import ir.galreren.model.WishItem;
import ir.galreren.network.requestbody.AddToWishListRequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WishListRepository {
    private static WishListRepository instance;

    /**
     * Builds a fresh body for each request, so concurrent add and remove calls never share one
     * object. Neither id is checked.
     */
    private AddToWishListRequestBody buildWishRequest(String productId, String userId) {
        AddToWishListRequestBody body = new AddToWishListRequestBody();
        body.setPid(productId);
        body.setUid(userId);
        return body;
    }

    /**
     * Created lazily with double-checked locking under the class lock.
     */
    public static WishListRepository getInstance() {

        if (instance == null)
            synchronized (WishListRepository.class) {
                if (instance == null)
                    instance = new WishListRepository();
            }

        return instance;
    }

    /**
     * The repository holds no wish list state. The server's reply is published unchanged, and a
     * response without a body publishes null, just as a failure does.
     */
    public LiveData<List<String>> addToWishList(String productId, String userId) {
        MutableLiveData<List<String>> result = new MutableLiveData<>();
        ApiClientFactory.getInstance().createAuthService(ApiService.class)
                .addToWishlist(buildWishRequest(productId, userId))
                .enqueue(new ApiCallback<List<String>>() {
                    @Override
                    public void showError(@NonNull Call<List<String>> call, Throwable t, @NonNull String msg) {
                        result.setValue(null);
                    }

                    @Override
                    public void showResult(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response, String message) {
                        result.setValue(response.body());
                    }
                });
        return result;
    }

    /**
     * Uses the same request body and reply handling as addToWishList; only the endpoint differs.
     */
    public LiveData<List<String>> removeFromWishList(String productId, String userId) {
        MutableLiveData<List<String>> result = new MutableLiveData<>();
        ApiClientFactory.getInstance().createAuthService(ApiService.class)
                .removeFromWishlist(buildWishRequest(productId,userId))
                .enqueue(new ApiCallback<List<String>>() {
                    @Override
                    public void showError(@NonNull Call<List<String>> call, Throwable t, @NonNull String msg) {
                        result.setValue(null);
                    }

                    @Override
                    public void showResult(@NonNull Call<List<String>> call, @NonNull Response<List<String>> response, String message) {
                        result.setValue(response.body());
                    }
                });
        return result;

    }

    /**
     * The user id is passed straight to the server as the wish list's path.
     */
    public LiveData<List<WishItem>> getWishList(int userId) {
        MutableLiveData<List<WishItem>> result = new MutableLiveData<>();
        // Takes the user id as an int, while add and remove take it as a String, so callers
        // holding a string id must convert it here.
        ApiClientFactory.getInstance().createAuthService(ApiService.class)
                .getWishlist(userId)
                .enqueue(new ApiCallback<List<WishItem>>() {
                    @Override
                    public void showError(@NonNull Call<List<WishItem>> call, Throwable t, @NonNull String msg) {
                        result.setValue(null);
                    }

                    @Override
                    public void showResult(@NonNull Call<List<WishItem>> call, @NonNull Response<List<WishItem>> response, String message) {
                        // Each element of the reply is deserialized into a WishItem. The null from
                        // a missing body cannot be told apart from a failure.
                        result.setValue(response.body());
                    }
                });
        return result;
    }

}
