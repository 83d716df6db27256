/*
 * Gson model of one story. Two JSON keys differ from the Java names (product_name and product_id).
 * After parsing, the only value that can change is seen, through setSeen; every other field is
 * read-only through its getter.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer comment from the comments endpoint, shown on the home screen and replayed as a story; seen is
 * kept on the device.
 */
public class Story {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("product_name")
    private String productName;
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Stays null when the JSON has no images key, which is why CommentAdapter checks for both null
     * and empty before taking the first image.
     */
    @Expose
    @SerializedName("images")
    private List<String> images;
    /**
     * A boolean missing from the JSON parses as false, so a story without seen counts as unseen.
     */
    @Expose
    @SerializedName("offline")
    private boolean offline;
    @Expose
    @SerializedName("seen")
    private boolean seen;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
