package app.network;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import ir.galreren.global.GlobalApplication;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.common.AppState;
import app.converter.ResponseConverterFactory;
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
            if (!authClientBuilder.I().contains("Authorization"))
                authClientBuilder = null;

        if (authClientBuilder == null) {
            // Create a new client builder
            authClientBuilder = new OkHttpClient()
                    .F();

            // Adding timeouts (30 sec)
            authClientBuilder.J(30, TimeUnit.SECONDS)
                    .c(30, TimeUnit.SECONDS);

            // Interceptors
            authClientBuilder.a(new AuthInterceptor(
                    "YOUR_CONSUMER_KEY",
                    "YOUR_CONSUMER_SECRET"));
        }
    }

    private void ensureCookieClient() {

        // Discard a builder whose interceptors do not contain "Authorization"
        if (cookieClientBuilder != null)
            if (!cookieClientBuilder.I().contains("Authorization"))
                cookieClientBuilder = null;

        if (cookieClientBuilder == null) {

            cookieClientBuilder = new OkHttpClient().F();

            // Add a json header
            Interceptor jsonHeader = chain -> addJsonHeader(chain);
            cookieClientBuilder.a(jsonHeader);

            // Create cookie jar and add to builder
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(GlobalApplication.getContext()));
            cookieClientBuilder.cookieJar(cookieJar);


            // Adding timeouts (30 sec)
            cookieClientBuilder.J(30, TimeUnit.SECONDS)
                    .c(30, TimeUnit.SECONDS);
        }
    }

    private void ensureAuthRetrofit() {
        if (authRetrofit == null
                || !authRetrofit.a().toString().equals(AppState.getBaseUrl())) {

            // Adding base url
            Retrofit.Builder builder = new Retrofit
                    .Builder()
                    .baseUrl(AppState.getBaseUrl())
                    // Add a converter
                    .a(ResponseConverterFactory.create());

            // Add a client
            builder.f(authClientBuilder.b());

            authRetrofit = builder.d();
        }
    }

    private void ensureCookieRetrofit() {

        if (cookieRetrofit == null
                || !cookieRetrofit.a().toString().equals(AppState.getBaseUrl())) {

            // Adding base url
            Retrofit.Builder builder = new Retrofit
                    .Builder()
                    .baseUrl(AppState.getBaseUrl())
                    // Add a converter
                    .a(ResponseConverterFactory.create());

            // Add a client
            builder.f(cookieClientBuilder.b());

            cookieRetrofit = builder.d();
        }
    }

    /*
    ** Interceptor for attaching a JSON header
     */
    private static Response addJsonHeader(Interceptor.Chain chain) throws IOException {

        Request.Builder requestBuilder = chain.b()
                .h()
                .a("Content-Type", "application/json");
        return chain.proceed(requestBuilder.b());
    }

    public <T> T createAuthService(Class<T> service) {
        ensureAuthClient();
        ensureAuthRetrofit();

        return authRetrofit.create(service);
    }

    public <T> T createCookieService(Class<T> service) {
        ensureCookieClient();
        ensureCookieRetrofit();

        return cookieRetrofit.create(service);
    }

}
