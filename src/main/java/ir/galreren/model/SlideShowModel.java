/*
 * Maps one slide's image URL, title and cat_ids, all as plain strings read from the keys of the
 * same names.
 */
package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home slide; cat_ids is the category opened on a tap.
 */
public class SlideShowModel {

    @Expose
    @SerializedName("image")
    private String image;
    /**
     * Kept as the raw string, and the field and its getter keep the underscored JSON name.
     */
    @Expose
    @SerializedName("cat_ids")
    private String cat_ids;
    @Expose
    @SerializedName("title")
    private String title;

    public String getImage() {
        return image;
    }

    public String getCat_ids() {
        return cat_ids;
    }

    public String getTitle() {
        return title;
    }
}
