/*
 * Plain ViewModel, taking no Application argument, that forwards add-to-cart requests to the
 * shared CartRepository and hands back its LiveData response. It also exposes the
 * WishListRepository singleton through a public field for direct use.
 */
package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.repository.CartRepository;
import app.repository.WishListRepository;

import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;

public class AddToCartSimpleViewModel extends ViewModel {
    private CartRepository repository;
    public WishListRepository wishListRepository;
    private LiveData<AddToCartResponseModel> addToCartResult;

    public AddToCartSimpleViewModel() {
        this.wishListRepository = WishListRepository.getInstance();
        this.repository = CartRepository.getInstance();
    }


   public LiveData<AddToCartResponseModel> addToCart(AddToCartRequestBody addToCartRequestBody)
   {
       // Overwrites addToCartResult on each call; the field is never read outside this method.
       addToCartResult = repository.addToCart(addToCartRequestBody);
       return addToCartResult;
   }


}
