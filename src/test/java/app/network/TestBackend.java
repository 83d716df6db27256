package app.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppState;
import app.ui.Prefs;
import ir.galreren.global.GlobalApplication;
import retrofit2.Retrofit;
import shopserver.ShopServer;

/** Test support: a fresh app state pointed at a backend stand-in on a free port. */
public final class TestBackend {

    /**
     * Robolectric runs on a JVM, where Retrofit calls back on OkHttp's threads; LiveData is let accept
     * values there.
     */
    public static ShopServer start() throws IOException {
        reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
        reset(Prefs.class, "preferences", null);
        reset(ApiClientFactory.class, "instance", null);
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        ShopServer server = ShopServer.start(0);
        AppState.setBaseUrl(server.baseUrl());
        return server;
    }

    /**
     * On a device Retrofit hands its answers to the main thread; on the JVM it would call back on OkHttp's threads,
     * off the views' thread. Rebuilds the factory's two Retrofit instances to call back on the main looper.
     */
    public static void callBackOnMainThread() throws ReflectiveOperationException {
        ApiClientFactory factory = ApiClientFactory.getInstance();
        factory.createAuthService(ApiService.class);
        factory.createCookieService(ApiService.class);
        Handler main = new Handler(Looper.getMainLooper());
        for (String name : new String[]{"authRetrofit", "cookieRetrofit"}) {
            Field field = ApiClientFactory.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(factory, ((Retrofit) field.get(factory)).newBuilder().callbackExecutor(main::post).build());
        }
    }

    public static void reset(Class<?> owner, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the condition holds, running the main looper meanwhile (where Retrofit calls back
     * when it takes this for a device).
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 2000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    public static <T> T await(LiveData<T> data) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<T> value = new AtomicReference<>();
        data.observeForever(v -> {
            value.set(v);
            latch.countDown();
        });
        waitFor(() -> latch.getCount() == 0);
        return value.get();
    }
}
