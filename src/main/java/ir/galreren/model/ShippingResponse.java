/*
 * Maps one shipping method with its id, enabled flag, titles and method_id, plus settings holding
 * cost and min_amount. Each setting is wrapped in a Value object, so a cost is read as
 * getSettings().getCost().getValue().
 */
package ir.galreren.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A shipping method of zone 3 (3 = free above min_amount, 4 = flat rate at cost). Serializable, as are its
 * nested types, so the list can travel in an Intent.
 */
public class ShippingResponse implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Because this is a primitive, a reply without the key reads as false.
     */
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("method_id")
    private String methodId;
    @Expose
    @SerializedName("method_title")
    private String methodTitle;
    @Expose
    @SerializedName("settings")
    private Settings settings;

    public int getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getMethodId() {
        return methodId;
    }

    public String getMethodTitle() {
        return methodTitle;
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Settings implements Serializable {

        @Expose
        @SerializedName("cost")
        private Value cost;
        @Expose
        @SerializedName("min_amount")
        private Value minAmount;

        public Value getCost() {
            return cost;
        }

        public Value getMinAmount() {
            return minAmount;
        }

        /**
         * value is a boxed Long, so a missing or null value stays null instead of 0, and unboxing
         * it to a long then throws NullPointerException.
         */
        public static class Value implements Serializable {

            @Expose
            @SerializedName("value")
            private Long value;

            public Long getValue() {
                return value;
            }
        }
    }
}
