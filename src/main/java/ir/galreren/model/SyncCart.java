/*
 * Carries a cart position and quantity mapped by Gson. Both are Integer, so an absent key leaves
 * null, and unboxing that into an int throws a NullPointerException.
 */
package ir.galreren.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class SyncCart {
    @Expose
    @SerializedName("position")
    private Integer position;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;

    public Integer getPosition() {
        return position;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
