/*
 * Lazily builds and caches two Retrofit instances on one process-wide singleton. The auth one uses
 * a client that adds a basic Authorization header through AuthInterceptor, and the cookie one
 * sends a JSON Content-Type and keeps cookies across restarts. Each createXService call first
 * ensures its OkHttp builder, then ensures its Retrofit, and finally returns a proxy for the given
 * interface. The Retrofit is rebuilt from that builder whenever AppState's base URL no longer
 * matches. The two ensure steps must run in that order, because the Retrofit step calls build() on
 * the builder field.
 */
package app.network;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import ir.galreren.global.GlobalApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.common.AppState;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class ApiClientFactory {

    private static ApiClientFactory instance;
    // AuthClient builder
    private OkHttpClient.Builder authClientBuilder;
    // CookieClient builder
    private OkHttpClient.Builder cookieClientBuilder;
    private Retrofit authRetrofit;
    private Retrofit cookieRetrofit;

    private ApiClientFactory() {

    }

    /**
     * The outer null test skips the lock once an instance exists, and the inner test stops two
     * threads that both passed the outer one from creating separate instances.
     */
    public static ApiClientFactory getInstance() {

        if (instance == null) {
            synchronized (ApiClientFactory.class) {

                if (instance == null) {
                    instance = new ApiClientFactory();
                }
            }
        }

        return instance;
    }

    private void ensureAuthClient() {
        // Discard a builder whose interceptors do not contain "Authorization"
        if (authClientBuilder != null)
            if (!authClientBuilder.interceptors().contains("Authorization"))
                authClientBuilder = null;

        // A new builder gets 30-second read and connect timeouts and an AuthInterceptor. That
        // interceptor sets the Authorization header on every request, and also the store nonce
        // header when Prefs holds a basket nonce.
        if (authClientBuilder == null) {
            // Create a new client builder
            authClientBuilder = new OkHttpClient()
                    .newBuilder();

            // Adding timeouts (30 sec)
            authClientBuilder.readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);

            // Interceptors
            authClientBuilder.addInterceptor(new AuthInterceptor(
                    "YOUR_CONSUMER_KEY",
                    "YOUR_CONSUMER_SECRET"));
        }
    }

    private void ensureCookieClient() {

        // Discard a builder whose interceptors do not contain "Authorization"
        if (cookieClientBuilder != null)
            if (!cookieClientBuilder.interceptors().contains("Authorization"))
                cookieClientBuilder = null;

        if (cookieClientBuilder == null) {

            cookieClientBuilder = new OkHttpClient().newBuilder();

            // Add a json header
            Interceptor jsonHeader = chain -> addJsonHeader(chain);
            cookieClientBuilder.addInterceptor(jsonHeader);

            // Create cookie jar and add to builder
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(GlobalApplication.getContext()));
            // The cookie jar stores cookies in SharedPreferences through the application context,
            // so a session cookie set by the server is sent again after the app restarts.
            cookieClientBuilder.cookieJar(cookieJar);


            // Adding timeouts (30 sec)
            cookieClientBuilder.readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS);
        }
    }

    private void ensureAuthRetrofit() {
        // The Retrofit is rebuilt when AppState's base URL differs from the one it was built with,
        // so a changed server takes effect on the next createAuthService call.
        // Retrofit.Builder.baseUrl throws unless the URL path ends in a slash.
        if (authRetrofit == null
                || !authRetrofit.baseUrl().toString().equals(AppState.getBaseUrl())) {

            // Adding base url
            Retrofit.Builder builder = new Retrofit
                    .Builder()
                    .baseUrl(AppState.getBaseUrl())
                    // Add a converter
                    .addConverterFactory(GsonConverterFactory.create());

            // Add a client
            builder.client(authClientBuilder.build());

            authRetrofit = builder.build();
        }
    }

    private void ensureCookieRetrofit() {

        if (cookieRetrofit == null
                || !cookieRetrofit.baseUrl().toString().equals(AppState.getBaseUrl())) {

            // Adding base url
            Retrofit.Builder builder = new Retrofit
                    .Builder()
                    .baseUrl(AppState.getBaseUrl())
                    // Add a converter
                    .addConverterFactory(GsonConverterFactory.create());

            // Add a client
            builder.client(cookieClientBuilder.build());

            cookieRetrofit = builder.build();
        }
    }

    /*
    ** Interceptor for attaching a JSON header
     */
    private static Response addJsonHeader(Interceptor.Chain chain) throws IOException {

        // addHeader appends rather than replaces, so a Content-Type already on the request stays
        // alongside this one.
        Request.Builder requestBuilder = chain.request()
                .newBuilder()
                .addHeader("Content-Type", "application/json");
        return chain.proceed(requestBuilder.build());
    }

    public <T> T createAuthService(Class<T> service) {
        ensureAuthClient();
        ensureAuthRetrofit();

        // Each call returns a fresh proxy from whichever Retrofit is current, so services created
        // before a base URL change keep the old URL.
        return authRetrofit.create(service);
    }

    public <T> T createCookieService(Class<T> service) {
        ensureCookieClient();
        ensureCookieRetrofit();

        return cookieRetrofit.create(service);
    }

}
