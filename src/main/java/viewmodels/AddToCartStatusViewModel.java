/*
 * AndroidViewModel that delegates to the CartRepository singleton: addToCart sends a request body
 * and returns the response LiveData, and fetchCartCount returns the cart count as LiveData of a
 * String. Each method keeps its latest result in a field and returns it; the fields are not read
 * anywhere else.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.CartRepository;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

public class AddToCartStatusViewModel extends AndroidViewModel {
    private CartRepository repository;
    private LiveData<String> cartCountResult;
    private LiveData<AddToCartResponseModel> addToCartResult;


    public AddToCartStatusViewModel(@NonNull Application application) {
        super(application);
        this.repository = CartRepository.getInstance();
    }

    public LiveData<AddToCartResponseModel> addToCart(AddToCartRequestBody addToCartRequestBody)
    {
        addToCartResult = repository.addToCart(addToCartRequestBody);
        return addToCartResult;
    }


    /**
     * The value comes from the cart count request.
     */
    public LiveData<String> fetchCartCount()
    {
        // Replaced on every call, so the field holds only the most recent LiveData.
        cartCountResult = repository.fetchCartCount();
        return cartCountResult;
    }
}
