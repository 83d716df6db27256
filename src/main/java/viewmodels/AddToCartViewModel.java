/*
 * Wraps the shared CartRepository: addToCart passes the request body through and fetchCartCount
 * asks for the count, which arrives as a String. Both return the repository's LiveData unchanged
 * after storing it in a field that nothing else reads.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.CartRepository;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

public class AddToCartViewModel extends AndroidViewModel {
    private CartRepository repository;
    private LiveData<String> cartCountResult;
    private LiveData<AddToCartResponseModel> addToCartResult;

    public AddToCartViewModel(@NonNull Application application) {
        super(application);
        this.repository = CartRepository.getInstance();
    }


   public LiveData<AddToCartResponseModel> addToCart(AddToCartRequestBody addToCartRequestBody)
   {
       // Repeated calls overwrite addToCartResult; there are no checks here, so a null body goes
       // straight to the repository.
       addToCartResult = repository.addToCart(addToCartRequestBody);
       return addToCartResult;
   }


    /**
     * Returns the repository's cart count result.
     */
    public LiveData<String> fetchCartCount()
    {
        cartCountResult = repository.fetchCartCount();
        return cartCountResult;
    }
}
