package ir.galreren.network.requestbody;

/**
 * Product and quantity to add to the cart; sent as query parameters.
 */
public class AddToCartRequestBody {

    private String productId;
    private int quantity;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
