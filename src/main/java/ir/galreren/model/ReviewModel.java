/*
 * Holds a review's author, text, creation date as a raw string, and its images as a list of URL
 * lists.
 */
package ir.galreren.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product review; each image is a [thumbnail, full size] URL pair.
 */
public class ReviewModel {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("review")
    private String review;
    @Expose
    @SerializedName("date_created")
    private String dateCreated;
    /**
     * Gson leaves this null when the key is missing, and inner list lengths are not checked here,
     * so reading index 1 relies on the server sending both URLs.
     */
    @Expose
    @SerializedName("images")
    private List<List<String>> images;

    public String getName() {
        return name;
    }

    public String getReview() {
        return review;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public List<List<String>> getImages() {
        return images;
    }
}
