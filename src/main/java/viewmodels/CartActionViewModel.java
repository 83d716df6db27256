/*
 * AndroidViewModel combining cart and notification actions. The constructor takes the
 * CartRepository, WishListRepository and NotificationRepository singletons, and the last two sit
 * in public fields for direct use. addToCart and fetchCartCount forward to the cart repository and
 * return its LiveData, while storeFlag hands a flag and key to the notification repository.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.CartRepository;
import app.repository.NotificationRepository;
import app.repository.WishListRepository;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

public class CartActionViewModel extends AndroidViewModel {
    private CartRepository repository;
    public WishListRepository wishListRepository;
    public NotificationRepository notificationRepository;
    private LiveData<String> cartCountResult;
    private LiveData<AddToCartResponseModel> addToCartResult;

    public CartActionViewModel(@NonNull Application application) {
        super(application);
        this.repository = CartRepository.getInstance();
        this.wishListRepository = WishListRepository.getInstance();
        this.notificationRepository = NotificationRepository.getInstance();
    }

    public void storeFlag( Boolean isActive, String keyFlag)
    {
        // Arguments go through unchanged; isActive is a boxed Boolean, so a null value reaches
        // toggleNotify as is.
        notificationRepository.toggleNotify(isActive,keyFlag);
    }


    public LiveData<AddToCartResponseModel> addToCart(AddToCartRequestBody addToCartRequestBody)
    {
        addToCartResult = repository.addToCart(addToCartRequestBody);
        return addToCartResult;
    }


    /**
     * Stores the cart count result in its own field and returns it.
     */
    public LiveData<String> fetchCartCount()
    {
        cartCountResult = repository.fetchCartCount();
        return cartCountResult;
    }
}
