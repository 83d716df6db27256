/*
 * Thin AndroidViewModel over the CartRepository singleton with two calls, addToCart and
 * fetchCartCount, that each forward to the repository and return its LiveData. Results are kept in
 * private fields that are overwritten per call and never read back.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.CartRepository;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

public class CartSubmitViewModel extends AndroidViewModel {
    private CartRepository repository;
    private LiveData<String> cartCountResult;
    private LiveData<AddToCartResponseModel> addToCartResult;

    public CartSubmitViewModel(@NonNull Application application) {
        super(application);
        this.repository = CartRepository.getInstance();
    }

    public LiveData<AddToCartResponseModel> addToCart(AddToCartRequestBody addToCartRequestBody)
    {
        // No validation happens here; the request body is passed on exactly as given.
        addToCartResult = repository.addToCart(addToCartRequestBody);
        return addToCartResult;
    }


    /**
     * Returns the cart count request.
     */
    public LiveData<String> fetchCartCount()
    {
        cartCountResult = repository.fetchCartCount();
        return cartCountResult;
    }
}
