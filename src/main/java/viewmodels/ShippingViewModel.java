/*
 * AndroidViewModel with one call, fetchShippingOptions, that asks the CartRepository singleton for
 * shipping options and returns the resulting LiveData list of ShippingResponse.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.repository.CartRepository;

import ir.galreren.model.ShippingResponse;

import java.util.List;

public class ShippingViewModel extends AndroidViewModel {
    private CartRepository repository;
    private LiveData<List<ShippingResponse>> shippingResult;

    public ShippingViewModel(@NonNull Application application) {
        super(application);
        this.repository = CartRepository.getInstance();
    }

    public LiveData<List<ShippingResponse>> fetchShippingOptions()
    {
        // The result replaces shippingResult on every call; the field is not read anywhere else.
        shippingResult = repository.getShippingOptions();
        return shippingResult;
    }
}
