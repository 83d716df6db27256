package ir.galreren.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import app.network.ApiClientFactory;
import app.network.ApiService;
import app.network.TestBackend;
import retrofit2.Retrofit;
import shopserver.ShopServer;

/**
 * Test support for the screens: a backend stand-in, and Retrofit callbacks delivered on the main looper as
 * Android's Retrofit platform does (on the JVM they would run on OkHttp's threads, off the views' thread).
 */
final class Screens {

    static ShopServer start() throws Exception {
        ShopServer server = TestBackend.start();
        ApiClientFactory factory = ApiClientFactory.getInstance();
        factory.createAuthService(ApiService.class);
        factory.createCookieService(ApiService.class);
        Handler main = new Handler(Looper.getMainLooper());
        for (String name : new String[]{"authRetrofit", "cookieRetrofit"}) {
            Field field = ApiClientFactory.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(factory, ((Retrofit) field.get(factory)).newBuilder().callbackExecutor(main::post).build());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (or fails after about 20 s). */
    static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 2000 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }
}
