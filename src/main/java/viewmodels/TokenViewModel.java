/*
 * AndroidViewModel that only fetches the cart count from the CartRepository singleton, returning
 * LiveData of a String and keeping the latest one in a private field.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.CartRepository;

public class TokenViewModel extends AndroidViewModel {
    private CartRepository repository;
    private LiveData<String> cartCountResult;

    public TokenViewModel(@NonNull Application application) {
        super(application);
        this.repository = CartRepository.getInstance();
    }


    public LiveData<String> fetchCartCount()
    {
        cartCountResult = repository.fetchCartCount();
        return cartCountResult;
    }

}
