package ir.galreren.network.requestbody;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Product id and user id of a wishlist add or remove.
 */
public class AddToWishListRequestBody {

    @Expose
    @SerializedName("pid")
    private String pid;
    @Expose
    @SerializedName("uid")
    private String uid;

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
