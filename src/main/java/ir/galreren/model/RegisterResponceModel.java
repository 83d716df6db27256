package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of api-users/user/register: status and the new user's id.
 */
public class RegisterResponceModel {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("user_id")
    private int userId;

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }
}
