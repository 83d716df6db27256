package app.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.prefs.Prefs;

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
        Request.Builder builder = chain.b().h();
        if (Prefs.getNonce() == null) {
            builder.c("Authorization", authorization);
        } else {
            builder.c("Authorization", authorization)
                    .c("X-WC-Store-API-Nonce", Prefs.getNonce());
        }
        return builder;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(addAuthHeader(chain).b());
    }
}
