package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.ui.Prefs;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * This interceptor adds a basic "Authorization" header built from the provided username and password,
 * and, when a stored nonce is available, an "X-WC-Store-API-Nonce" header
 * </p>
 */
public class AuthInterceptor implements Interceptor {

    private String authorization;

    public AuthInterceptor(String username, String password) {
        try {
            this.authorization = Credentials.basic(username, password);
        } catch (Exception e) {
        }
    }

    private Request.Builder addAuthHeader(Chain chain) {
        Request.Builder builder = chain.request().newBuilder();
        if (Prefs.getBasketNonce() == null) {
            builder.header("Authorization", authorization);
        } else {
            builder.header("Authorization", authorization)
                    .header("X-WC-Store-API-Nonce", Prefs.getBasketNonce());
        }
        return builder;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(addAuthHeader(chain).build());
    }
}
