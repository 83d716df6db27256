package ir.galreren.model;

import annotations.ApiName;
import annotations.Exposed;

/**
 * quantity is a primitive int, so an unset body sends 0 rather than omitting the key.
 */
public class UpdateItemCartRequestBody {
    @Exposed
    @ApiName("cart_item_key")
    private String cartItemKey;
    @Exposed
    @ApiName("quantity")
    private int quantity;

    public String getCartItemKey() {
        return cartItemKey;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setCartItemKey(String cartItemKey) {
        this.cartItemKey = cartItemKey;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
