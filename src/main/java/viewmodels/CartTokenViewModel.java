/*
 * Delegates add-to-cart requests and cart count lookups to the shared CartRepository, returning
 * the LiveData it produces. The constructor fetches the repository once through getInstance, and
 * every call stores its result in a private field before returning that same object.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.CartRepository;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

public class CartTokenViewModel extends AndroidViewModel {
    private CartRepository repository;
    private LiveData<String> cartCountResult;
    private LiveData<AddToCartResponseModel> addToCartResult;


    public CartTokenViewModel(@NonNull Application application) {
        super(application);
        this.repository = CartRepository.getInstance();
    }

    public LiveData<AddToCartResponseModel> addToCart(AddToCartRequestBody addToCartRequestBody)
    {
        addToCartResult = repository.addToCart(addToCartRequestBody);
        return addToCartResult;
    }


    /**
     * Backed by the cart count request.
     */
    public LiveData<String> fetchCartCount()
    {
        // Each call asks the repository again and replaces the stored field with its answer.
        cartCountResult = repository.fetchCartCount();
        return cartCountResult;
    }
}
