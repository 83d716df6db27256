package ir.galreren.model;

/**
 * A notice about one cart item (out of stock, stock or price changed), built on the device.
 */
public class NoticeBasketModel {

    private Boolean outOfStuck;
    private String key;
    private String description;

    public Boolean getOutOfStuck() {
        return outOfStuck;
    }

    public void setOutOfStuck(Boolean outOfStuck) {
        this.outOfStuck = outOfStuck;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
