package ir.galreren.model;

import annotations.Expose;
import annotations.SerializedName;

/**
 * Only the administrator flag is mapped; it stays null when absent.
 */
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
