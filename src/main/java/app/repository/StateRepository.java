/*
 * Fetches the states of one country and turns the server's map into a list of StateModel objects,
 * giving each caller its own LiveData. Unlike StateCacheRepository it keeps no cached copy, so
 * every call goes to the server.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import ir.galreren.model.StateModel;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class StateRepository {
    private static StateRepository instance;



    public static StateRepository getInstance() {

        if (instance == null)
            synchronized (StateRepository.class) {
                if (instance == null)
                    instance = new StateRepository();
            }

        return instance;
    }
    public LiveData<List<StateModel>> getStatesByCountry(String key) {
        MutableLiveData<List<StateModel>> result = new MutableLiveData<>();
        ApiClientFactory.getInstance().createAuthService(ApiService.class).getStateLists(key)
                .enqueue(new ApiCallback<HashMap<String, List<String>>>(false) {

                    @Override
                    public void showError(@NonNull Call<HashMap<String, List<String>>> call, Throwable t, @NonNull String msg) {
                        result.setValue(null);
                    }
                    @Override
                    public void showResult(@NonNull Call<HashMap<String, List<String>>> call, @NonNull Response<HashMap<String, List<String>>> response, String message) {
                        // A missing or empty map publishes null, the same value a failed request
                        // gives.
                        if (response.body() == null || response.body().size() == 0) {
                            result.setValue(null);
                        } else {
                           List<StateModel> res = new LinkedList<>();
                            Set<String> keys = response.body().keySet();
                            // Only the map values are used. Each must be a list whose first entry
                            // is the name and second the code, as in ["Alpha", "A"]; a list
                            // shorter than two throws IndexOutOfBoundsException. The output order
                            // follows HashMap iteration.
                            for (String keyStr : keys) {
                                StateModel stateModel = new StateModel();
                                stateModel.setName(response.body().get(keyStr).get(0));
                                stateModel.setCode( response.body().get(keyStr).get(1));
                                res.add(stateModel);
                            }
                            // postValue hands the list to the main thread, unlike the setValue
                            // calls above that publish null.
                            result.postValue(res);
                        }
                    }
                });
        return result;
    }
}
