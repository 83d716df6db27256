/*
 * Builds the JSON body for creating an order. The caller fills an instance through its setters and
 * nested objects, and Gson writes each field under the key named in its @SerializedName. Customer,
 * address and payment fields sit at the top level. Products, shipping charges and coupons go in
 * lists of small nested classes, and a coupon line can carry a full copy of the coupon through
 * MetaDatum and Value. The setters only store what they are given, so nothing is checked, copied
 * or derived here; only getLineItems and LineItem.getTotal read data back.
 */
package ir.galreren.network.requestbody;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.galreren.model.Address;

/**
 * Body of a new order (WooCommerce order-create keys).
 */
public class CreateOrderRequestBody {

    /**
     * Order-level key/value pairs. Left null, the key is not written as long as the Gson instance
     * keeps its default of skipping nulls.
     */
    @Expose
    @SerializedName("meta_data")
    private List<MetaData> metaDatas;
    @Expose
    @SerializedName("billing")
    private Billing billing;
    @Expose
    @SerializedName("shipping")
    private Shipping shipping;
    /**
     * Holds one entry per product. The setter stores the caller's list itself, so changes made to
     * that list after setLineItems still show up in the body.
     */
    @Expose
    @SerializedName("line_items")
    private List<LineItem> lineItems;
    @Expose
    @SerializedName("shipping_lines")
    private List<ShippingLine> shippingLines;
    @Expose
    @SerializedName("coupon_lines")
    private List<CouponLine> couponLines;
    @Expose
    @SerializedName("payment_method")
    private String paymentMethod;
    @Expose
    @SerializedName("payment_method_title")
    private String paymentMethodTitle;
    /**
     * This field is a primitive, so it is always written; if it is never set, it goes out as 0.
     */
    @Expose
    @SerializedName("customer_id")
    private int customerId;
    @Expose
    @SerializedName("customer_ip_address")
    private String customerIpAddress;
    /**
     * Also a primitive, so unless setSetPaid(true) is called the body carries false.
     */
    @Expose
    @SerializedName("set_paid")
    private boolean setPaid;
    @Expose
    @SerializedName("customer_note")
    private String customerNote;

    public void setMetaDatas(List<MetaData> metaDatas) {
        this.metaDatas = metaDatas;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    /**
     * Returns the very list passed to setLineItems, or null before that call, so callers can read
     * it or change it in place.
     */
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<LineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public void setShippingLines(List<ShippingLine> shippingLines) {
        this.shippingLines = shippingLines;
    }

    public void setCouponLines(List<CouponLine> couponLines) {
        this.couponLines = couponLines;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerIpAddress(String customerIpAddress) {
        this.customerIpAddress = customerIpAddress;
    }

    public void setSetPaid(boolean setPaid) {
        this.setPaid = setPaid;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    /**
     * Empty subclasses that add nothing to Address, so billing and shipping carry the same address
     * keys and differ only in the key they sit under.
     */
    public static class Billing extends Address {
    }

    public static class Shipping extends Address {
    }

    /**
     * Holds plain string key/value pairs for the top-level meta_data list. MetaDatum_ inherits
     * both fields, so the entries inside a coupon copy are written with the same two keys.
     */
    public static class MetaData {

        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("value")
        private String value;

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * productId and variationId are ints, so an unset variation is written as 0. total is a
     * String, so the amount goes out as text in whatever format the caller built.
     */
    public static class LineItem {

        @Expose
        @SerializedName("product_id")
        private int productId;
        @Expose
        @SerializedName("quantity")
        private int quantity;
        @Expose
        @SerializedName("total")
        private String total;
        @Expose
        @SerializedName("variation_id")
        private int variationId;

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * The only getter in LineItem; it returns the text given to setTotal, or null.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setVariationId(int variationId) {
            this.variationId = variationId;
        }
    }

    /**
     * One shipping charge: a method id and title, with its total as text.
     */
    public static class ShippingLine {

        @Expose
        @SerializedName("method_id")
        private String methodId;
        @Expose
        @SerializedName("method_title")
        private String methodTitle;
        @Expose
        @SerializedName("total")
        private String total;

        public void setMethodId(String methodId) {
            this.methodId = methodId;
        }

        public void setMethodTitle(String methodTitle) {
            this.methodTitle = methodTitle;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * One coupon applied to the order: code, discount and discount tax as text, plus meta_data
     * entries whose value is a whole Value object rather than a string.
     */
    public static class CouponLine {

        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("discount")
        private String discount;
        @Expose
        @SerializedName("discount_tax")
        private String discountTax;
        @Expose
        @SerializedName("meta_data")
        private List<MetaDatum> metaData;

        public void setCode(String code) {
            this.code = code;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscountTax(String discountTax) {
            this.discountTax = discountTax;
        }

        public void setMetaData(List<MetaDatum> metaData) {
            this.metaData = metaData;
        }
    }

    /**
     * Unlike MetaData, value here is a nested Value, so Gson writes a JSON object under the value
     * key.
     */
    public static class MetaDatum {

        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("value")
        private Value value;

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(Value value) {
            this.value = value;
        }
    }

    /**
     * A copy of a coupon's settings nested inside a coupon line. The List<Object> fields are
     * written using each element's runtime type. The int and boolean fields go out as 0 or false
     * when they are not set.
     */
    public static class Value {

        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("discount_type")
        private String discountType;
        @Expose
        @SerializedName("email_restrictions")
        private List<Object> emailRestrictions;
        @Expose
        @SerializedName("excluded_product_categories")
        private List<Object> excludedProductCategories;
        @Expose
        @SerializedName("excluded_product_ids")
        private List<Object> excludedProductIds;
        @Expose
        @SerializedName("exclude_sale_items")
        private boolean excludeSaleItems;
        @Expose
        @SerializedName("free_shipping")
        private boolean freeShipping;
        @Expose
        @SerializedName("individual_use")
        private boolean individualUse;
        @Expose
        @SerializedName("maximum_amount")
        private String maximumAmount;
        /**
         * Nested one level further: this coupon copy has its own meta_data list, made of
         * MetaDatum_ entries with string values.
         */
        @Expose
        @SerializedName("meta_data")
        private List<MetaDatum_> metaData;
        @Expose
        @SerializedName("minimum_amount")
        private String minimumAmount;
        @Expose
        @SerializedName("product_categories")
        private List<Object> productCategories;
        @Expose
        @SerializedName("product_ids")
        private List<Object> productIds;
        @Expose
        @SerializedName("usage_count")
        private int usageCount;
        @Expose
        @SerializedName("virtual")
        private boolean virtual;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public void setEmailRestrictions(List<Object> emailRestrictions) {
            this.emailRestrictions = emailRestrictions;
        }

        public void setExcludedProductCategories(List<Object> excludedProductCategories) {
            this.excludedProductCategories = excludedProductCategories;
        }

        public void setExcludedProductIds(List<Object> excludedProductIds) {
            this.excludedProductIds = excludedProductIds;
        }

        public void setExcludeSaleItems(boolean excludeSaleItems) {
            this.excludeSaleItems = excludeSaleItems;
        }

        public void setFreeShipping(boolean freeShipping) {
            this.freeShipping = freeShipping;
        }

        public void setIndividualUse(boolean individualUse) {
            this.individualUse = individualUse;
        }

        public void setMaximumAmount(String maximumAmount) {
            this.maximumAmount = maximumAmount;
        }

        public void setMetaData(List<MetaDatum_> metaData) {
            this.metaData = metaData;
        }

        public void setMinimumAmount(String minimumAmount) {
            this.minimumAmount = minimumAmount;
        }

        public void setProductCategories(List<Object> productCategories) {
            this.productCategories = productCategories;
        }

        public void setProductIds(List<Object> productIds) {
            this.productIds = productIds;
        }

        public void setUsageCount(int usageCount) {
            this.usageCount = usageCount;
        }

        public void setVirtual(boolean virtual) {
            this.virtual = virtual;
        }
    }

    /**
     * Reuses MetaData's string key and value under a separate name, so Value.metaData cannot hold
     * another nested Value.
     */
    public static class MetaDatum_ extends MetaData {
    }
}
