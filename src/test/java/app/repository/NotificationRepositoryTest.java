package app.repository;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.ApiClientFactory;
import app.network.ApiService;
import app.network.TestBackend;
import app.ui.Prefs;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationRepositoryTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // The login call runs synchronously, and its body is serialized back to JSON with Gson
        // before it is stored.
        Prefs.setUserLogin(new Gson().toJson(ApiClientFactory.getInstance().createAuthService(ApiService.class)
                .login("demo", "demo1234").execute().body()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void alertChangeTheServerRefusesIsTakenBack() throws Exception {
        // Asking to turn alerts on and then seeing the flag false shows the change was reverted
        // after the refusal.
        NotificationRepository.getInstance().toggleNotify(true, "999");
        TestBackend.waitFor(() -> !Prefs.getBoolean("999"));
        NotificationRepository.getInstance().toggleNotify(false, "999");
        TestBackend.waitFor(() -> Prefs.getBoolean("999"));
    }
}
