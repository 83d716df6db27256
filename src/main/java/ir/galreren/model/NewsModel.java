/*
 * Maps a post's date as the raw string it arrives in, and its title and content as nested objects
 * whose HTML text sits under rendered, read as getTitle().getRendered().
 */
package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A WordPress post shown in the news list.
 */
public class NewsModel {

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("title")
    private Rendered title;
    @Expose
    @SerializedName("content")
    private Rendered content;
    /**
     * Gson leaves this null when a post has no better_featured_image key, so it must be checked
     * before reading getSourceUrl.
     */
    @Expose
    @SerializedName("better_featured_image")
    private BetterFeaturedImage betterFeaturedImage;

    public String getDate() {
        return date;
    }

    public Rendered getTitle() {
        return title;
    }

    public Rendered getContent() {
        return content;
    }

    public BetterFeaturedImage getBetterFeaturedImage() {
        return betterFeaturedImage;
    }

    public static class Rendered {

        @Expose
        @SerializedName("rendered")
        private String rendered;

        public String getRendered() {
            return rendered;
        }
    }

    public static class BetterFeaturedImage {

        @Expose
        @SerializedName("source_url")
        private String sourceUrl;

        public String getSourceUrl() {
            return sourceUrl;
        }
    }
}
