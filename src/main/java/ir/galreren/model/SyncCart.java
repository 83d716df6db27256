package ir.galreren.model;

import annotations.ApiName;
import annotations.Exposed;

/**
 * Boxed Integer fields stay null when the key is absent, unlike the int fields in other models, so
 * callers can tell "not sent" from 0.
 */
public class SyncCart {
    @Exposed
    @ApiName("position")
    private Integer position;
    @Exposed
    @ApiName("quantity")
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
