package ir.galreren.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * Fields mirror the wish list JSON, with the upper-case ID key mapped to iD.
 */
public class WishItem {
    @Expose
    @SerializedName("count")
    private int count;
    /**
     * The JSON key is upper-case ID, so the SerializedName must keep that exact case.
     */
    @Expose
    @SerializedName("ID")
    private String iD;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("post_title")
    private String postTitle;
    /**
     * Price is a string as received; any numeric use needs parsing by the caller.
     */
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Starts false; it has @Expose and a SerializedName like the others, so it is mapped the same
     * way as the data fields even though it reads as a display state.
     */
    @Expose
    @SerializedName("loading")
    private boolean loading = false;

    public int getCount() {
        return count;
    }

    public String getID() {
        return iD;
    }

    public String getImage() {
        return image;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPrice() {
        return price;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
