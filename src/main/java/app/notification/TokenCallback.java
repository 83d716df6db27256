package app.notification;

/**
 * Receives a token once it is available.
 */
public interface TokenCallback {

    void onTokenReceived(String token);

}
