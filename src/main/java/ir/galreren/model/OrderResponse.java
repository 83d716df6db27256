/*
 * Gson fills every field from the reply, and the class has only getters, so nothing here changes
 * an order after parsing. Amounts such as total, shipping_total and each line's price stay the
 * strings the shop sends, while ids and quantities are ints. OrderStatusModel extends this class
 * unchanged.
 */
package ir.galreren.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An order as the shop returns it; line items carry the product image URL.
 */
public class OrderResponse {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("date_created")
    private String dateCreated;
    @Expose
    @SerializedName("total")
    private String total;
    @Expose
    @SerializedName("shipping_total")
    private String shippingTotal;
    @Expose
    @SerializedName("billing")
    private Billing billing;
    @Expose
    @SerializedName("shipping")
    private Shipping shipping;
    @Expose
    @SerializedName("line_items")
    private List<LineItem> lineItems;
    /**
     * The Java name note holds the customer_note string, not a flag; getCustomerNote derives the
     * flag from it.
     */
    @Expose
    @SerializedName("customer_note")
    private String note;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getTotal() {
        return total;
    }

    public String getShippingTotal() {
        return shippingTotal;
    }

    public Billing getBilling() {
        return billing;
    }

    public Shipping getShipping() {
        return shipping;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public String getNote() {
        return note;
    }

    /**
     * True when the buyer left a note on the order.
     */
    public boolean getCustomerNote() {
        return note != null && !note.isEmpty();
    }

    /**
     * One ordered product with an int id and quantity and a string price, for example quantity 2
     * with price "150000".
     */
    public static class LineItem {

        @Expose
        @SerializedName("product_id")
        private int productId;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("price")
        private String price;
        @Expose
        @SerializedName("quantity")
        private int quantity;
        @Expose
        @SerializedName("image")
        private String image;

        public int getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Billing and Shipping reuse Address's fields for the two nested JSON objects.
     */
    public static class Billing extends Address {
    }

    public static class Shipping extends Address {
    }
}
