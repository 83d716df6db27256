package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.ApiClientFactory;
import app.network.TestBackend;
import app.ui.Prefs;
import ir.galreren.model.AddToCartResponseModel;
import ir.galreren.model.StateModel;
import ir.galreren.network.requestbody.AddToCartRequestBody;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartRepositoryTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // Clearing WorkManager's static instance lets initialize run again in each test, since it
        // throws once an instance exists.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static AddToCartRequestBody item(String productId, int quantity) {
        AddToCartRequestBody body = new AddToCartRequestBody();
        body.setProductId(productId);
        body.setQuantity(quantity);
        return body;
    }

    @Test
    public void addedItemStaysInTheSessionCartAfterRestart() throws Exception {
        // TestBackend.await observes the LiveData and returns the first value it publishes.
        AddToCartResponseModel added = TestBackend.await(CartRepository.getInstance().addToCart(item("101", 2)));
        assertEquals("101", String.valueOf(added.getProductId()));
        assertEquals("2", TestBackend.await(CartRepository.getInstance().fetchCartCount()));

        // The work is enqueued separately from the LiveData answer, so the test polls until
        // exactly one entry exists.
        TestBackend.waitFor(() -> WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("AbandonmentCart").get().size() == 1);
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("AbandonmentCart").get().get(0).getState());

        // A new process: new clients and a cookie jar read back from the preferences.
        TestBackend.reset(ApiClientFactory.class, "instance", null);
        assertEquals("2", TestBackend.await(CartRepository.getInstance().fetchCartCount()));
    }

    @Test
    public void unreachableServerPublishesNull() throws Exception {
        server.stop();
        // A failed call publishes null rather than leaving the LiveData empty, so await still
        // returns.
        assertNull(TestBackend.await(CartRepository.getInstance().addToCart(item("101", 1))));
    }

    @Test
    public void provincesAreServedFromTheCacheOnceFetched() throws Exception {
        assertFalse(TestBackend.await(StateCacheRepository.getInstance().getStates()).isEmpty());
        // Saving to Prefs can lag behind the published list, so the test waits until the stored
        // list is no longer "[]".
        TestBackend.waitFor(() -> !Prefs.getStateList().equals("[]"));

        server.stop();
        // A new repository instance with the server down can only get the list from the Prefs
        // copy.
        TestBackend.reset(StateCacheRepository.class, "instance", null);
        String tehran = null;
        for (StateModel state : TestBackend.await(StateCacheRepository.getInstance().getStates()))
            if (state.getCode().equals("THR")) tehran = state.getName();
        assertEquals("تهران", tehran);
    }
}
