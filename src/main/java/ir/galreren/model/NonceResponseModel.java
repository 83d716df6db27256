/*
 * Reads the status and nonce strings of the reply; a key missing from the JSON leaves its getter
 * returning null.
 */
package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Register nonce reply of api-users/get_nonce.
 */
public class NonceResponseModel {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("nonce")
    private String nonce;

    public String getStatus() {
        return status;
    }

    public String getNonce() {
        return nonce;
    }
}
