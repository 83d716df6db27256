package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;

import ir.arvandkala.R;
import ir.galreren.model.NoticeModel;
import ir.galreren.model.OrderStatusModel;
import retrofit2.Call;
import retrofit2.Response;
import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiCallbackTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static class Recorder<T> extends ApiCallback<T> {
        /**
         * Each call delivers one outcome, so one count is enough.
         */
        final CountDownLatch done = new CountDownLatch(1);
        boolean failed;
        Response<T> response;
        String message;

        @Override
        public void showError(Call<T> call, Throwable t, String failureMessage) {
            failed = true;
            message = failureMessage;
            done.countDown();
        }

        @Override
        public void showResult(Call<T> call, Response<T> response, String errorBody) {
            this.response = response;
            message = errorBody;
            done.countDown();
        }

        Recorder<T> await() throws Exception {
            TestBackend.waitFor(() -> done.getCount() == 0);
            return this;
        }
    }

    @Test
    public void eachOutcomeReachesItsBranch() throws Exception {
        ApiService api = ApiClientFactory.getInstance().createAuthService(ApiService.class);

        Recorder<NoticeModel> ok = new Recorder<>();
        api.getNotice().enqueue(ok);
        // A successful answer reaches showResult with a null errorBody.
        assertNull(ok.await().message);

        Recorder<OrderStatusModel> missing = new Recorder<>();
        api.getOrderStatus("424242").enqueue(missing);
        // A 404 also goes to showResult and not showError, but it carries the app's failed_message
        // string.
        assertEquals(404, missing.await().response.code());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.failed_message), missing.message);

        // With the server stopped, the next call cannot connect, so it reaches showError with
        // failed_connection.
        server.stop();
        Recorder<NoticeModel> down = new Recorder<>();
        api.getNotice().enqueue(down);
        assertTrue(down.await().failed);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.failed_connection), down.message);
    }
}
