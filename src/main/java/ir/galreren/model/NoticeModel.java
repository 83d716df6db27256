package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Home-screen notice text; empty when there is none.
 */
public class NoticeModel {

    @Expose
    @SerializedName("notice")
    private String notice;

    public String getNotice() {
        return notice;
    }
}
