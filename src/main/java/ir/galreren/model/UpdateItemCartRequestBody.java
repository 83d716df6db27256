/*
 * Holds a cart item key and a quantity that Gson writes as cart_item_key and quantity. By default
 * Gson leaves out the key when it is null but always writes quantity, as 0 if never set.
 */
package ir.galreren.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class UpdateItemCartRequestBody {
    @Expose
    @SerializedName("cart_item_key")
    private String cartItemKey;
    @Expose
    @SerializedName("quantity")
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
