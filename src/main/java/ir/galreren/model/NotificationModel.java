/*
 * One Room row per stored message, with Room reading and writing each private field through its
 * getter and setter. No field carries @SerializedName, so Gson matches JSON keys to the exact
 * field names, such as productId. Every field is a String except id, saveTime and isSeen, so
 * numeric data such as a product id is kept as text.
 */
package ir.galreren.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A received push message as stored in the notification table (see AppDataBase_Impl). Gson fills it from
 * the message's data keys by field name.
 */
@Entity(tableName = "notification")
public class NotificationModel {

    /**
     * Room assigns a new id on insert while the field is still 0, so a newly built notification
     * needs no id, and rows read back carry their stored id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String description;
    private String kind;
    private String title;
    private String image;
    private String icon;
    private String url;
    private String action;
    private long saveTime;
    private String productId;
    private boolean isSeen;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isSeen() {
        return isSeen;
    }

    public void setSeen(boolean seen) {
        isSeen = seen;
    }
}
