/*
 * Holds a customer's first and last name plus billing and shipping addresses. Each setter stores
 * its value as passed, and Gson writes it under the key in the field's annotation.
 */
package ir.galreren.network.requestbody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.galreren.model.Address;

/**
 * Customer update; Gson leaves out null fields, so only the fields set are changed.
 */
public class UpdateAddressRequestBody {

    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("billing")
    private Billing billing;
    @Expose
    @SerializedName("shipping")
    private Shipping shipping;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    /**
     * Empty Address subclasses; only their class names tell the two fields' types apart.
     */
    public static class Billing extends Address {
    }

    public static class Shipping extends Address {
    }
}
