/*
 * Gson model holding a single administrator flag; being a Boolean, it is null rather than false
 * when the key is absent.
 */
package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capabilities {

    @Expose
    @SerializedName("administrator")
    private Boolean administrator;

    public Boolean getAdministrator() {
        return administrator;
    }

    public void setAdministrator(Boolean administrator) {
        this.administrator = administrator;
    }
}
