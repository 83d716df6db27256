package app.notification;

/**
 * Told the name of a product once it has been added to the basket.
 */
public interface TokenCallback {

    void onProductAdded(String productName);

}
