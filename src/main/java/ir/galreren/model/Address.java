/*
 * Nine optional address and contact fields, each mapped by @SerializedName to a snake_case JSON
 * key and marked @Expose so they stay in when Gson skips unexposed fields. AddressResponse and
 * OrderResponse extend it with empty Billing and Shipping subclasses, so one field set serves both
 * JSON objects.
 */
package ir.galreren.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A billing or shipping address (WooCommerce keys), used under the nested names of the request bodies and
 * responses. Gson leaves out null fields, so a body sends only the fields its caller sets.
 */
public class Address implements Serializable {

    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    /**
     * Only the first street line is mapped, under the JSON key address_1.
     */
    @Expose
    @SerializedName("address_1")
    private String address1;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("postcode")
    private String postcode;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("phone")
    private String phone;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * Country and email have setters but no getters here, so they are written into outgoing JSON
     * yet cannot be read back through this class.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
