/*
 * Pairs a display name with a code, both strings read from the keys name and code; the setters
 * also let code build entries without JSON.
 */
package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A province or city: display name and code.
 */
public class StateModel {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("code")
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
