package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Cart session nonce handed out by ml-api/nonce.php.
 */
public class NonceDto {

    @Expose
    @SerializedName("nonce")
    private String nonce;

    public String getNonce() {
        return nonce;
    }
}
