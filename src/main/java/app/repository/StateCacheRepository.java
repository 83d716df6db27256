/*
 * Serves the list of states from a JSON copy kept in Prefs. It falls back to the server only when
 * that copy is empty, and saves the fetched list for later calls. All callers share one LiveData
 * field, so an observer added by any caller also receives values posted for later calls.
 */
package app.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;
import app.ui.Prefs;

import ir.galreren.model.StateModel;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

public class StateCacheRepository {
    private static StateCacheRepository instance;

    private final MutableLiveData<List<StateModel>> states = new MutableLiveData<>();

    public static StateCacheRepository getInstance() {

        if (instance == null)
            synchronized (StateCacheRepository.class) {
                if (instance == null)
                    instance = new StateCacheRepository();
            }

        return instance;
    }


    public LiveData<List<StateModel>> getStates() {
        // The stored string must parse to a non-null list, because size() is called on the result
        // straight away.
        List<StateModel> stateList = new Gson().fromJson(Prefs.getStateList(),new TypeToken<List<StateModel>>(){}.getType());
        if(stateList.size()!=0){
            states.postValue(stateList);
        }else{
            ApiClientFactory.getInstance().createAuthService(ApiService.class)
                    .getState()
                    .enqueue(new ApiCallback<HashMap<String, String>>(false) {
                        @Override
                        public void showError(@NonNull Call<HashMap<String, String>> call, Throwable t, @NonNull String msg) {
                            states.postValue(null);
                        }

                        @Override
                        public void showResult(@NonNull Call<HashMap<String, String>> call, @NonNull Response<HashMap<String, String>> response, String message) {
                            // Null or empty server replies post null and are not cached, so the
                            // next call asks the server again.
                            if (response.body() == null || response.body().size() == 0) {
                                states.postValue(null);
                            } else {
                                // Each map entry becomes one StateModel, with the key as code and
                                // the value as name; an entry A to Alpha gives code A, name Alpha.
                                // The order follows the HashMap's iteration, not the server's.
                                List<StateModel> res = new LinkedList<>();
                                Set<String> keys = response.body().keySet();
                                for (String key : keys) {
                                    StateModel stateModel = new StateModel();
                                    stateModel.setCode(key);
                                    stateModel.setName(response.body().get(key));
                                    res.add(stateModel);
                                    states.postValue(res);
                                }
                                Prefs.setStateList(new Gson().toJson(res));
                            }
                        }

                    });
        }

        return states;
    }
}
