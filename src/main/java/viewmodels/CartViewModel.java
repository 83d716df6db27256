package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.CartRepository;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.CartItemsResponseModel;
import ir.galreren.model.ShippingResponse;
import ir.galreren.model.UpdateItemCartRequestBody;
import ir.galreren.network.requestbody.AddToCartRequestBody;

import java.util.HashMap;
import java.util.List;

/**
 * Screen model for the cart page; every call goes to the one shared cart repository instance.
 */
public class CartViewModel extends AndroidViewModel {
    private CartRepository repository;
    private LiveData<HashMap<String,CartItemsResponseModel>> cartItems;
    private LiveData<String> removeResult;
    private LiveData<String> updateResult;
    private LiveData<AddToCartResponseModel> addToCartResult;
    private LiveData<List<ShippingResponse>> shippingResult;

    public CartViewModel(@NonNull Application application) {
        super(application);
        this.repository = CartRepository.getInstance();
    }


    public LiveData<AddToCartResponseModel> addToCart(AddToCartRequestBody addToCartRequestBody)
    {
        addToCartResult = repository.addToCart(addToCartRequestBody);
        return addToCartResult;
    }


    /**
     * Items are keyed by string, so a duplicate key keeps only one entry in the map.
     */
    public LiveData<HashMap<String, CartItemsResponseModel>> fetchCartItems()
    {
        cartItems = repository.getCartItems();
        return cartItems;
    }


    /**
     * Removes the cart item with this key; the reply arrives as a plain string.
     */
    public LiveData<String> removeCartItem(String itemKey)
    {
        removeResult = repository.fetchCartStatus(itemKey);
        return removeResult;
    }

    /**
     * Each call replaces the stored shipping result with a new one from the repository.
     */
    public LiveData<List<ShippingResponse>> fetchShippingOptions()
    {
        shippingResult = repository.getShippingOptions();
        return shippingResult;
    }


    /**
     * Returns a new LiveData per update, so an observer on an older one will not see this result.
     */
    public LiveData<String> updateCartItem(UpdateItemCartRequestBody updateItemCartRequestBody)
    {
        updateResult = repository.updateCartItem(updateItemCartRequestBody);
        return updateResult;
    }
}
