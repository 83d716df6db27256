package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product the user asked to be told about when it is back in stock.
 */
public class NotifyProduct {


    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("image")
    public String image;

    public String getId() {
        return id;
    }
}
