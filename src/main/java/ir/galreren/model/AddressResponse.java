package ir.galreren.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer with billing and shipping addresses; also kept as JSON in Prefs as a guest's address.
 * Serializable, as are its nested types, so it can travel in an Intent.
 */
public class AddressResponse implements Serializable {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("is_paying_customer")
    private boolean isPayingCustomer;
    @Expose
    @SerializedName("billing")
    private Billing billing;
    @Expose
    @SerializedName("shipping")
    private Shipping shipping;

    public String getEmail() {
        return email;
    }

    public boolean isIsPayingCustomer() {
        return isPayingCustomer;
    }

    public Billing getBilling() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    public static class Billing extends Address {
    }

    public static class Shipping extends Address {
    }
}
