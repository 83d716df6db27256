/*
 * Holds one coupon record read from JSON by Gson. Each field is bound to a snake_case key through
 * its SerializedName annotation and is read and written through plain getters and setters that add
 * no checks or defaults. The nested Links class carries the link block as lists of Self and
 * Collection objects, each holding a single href, and MetaDatum holds the id, key and value
 * entries of the meta_data array. The outer class and every nested class implement Serializable,
 * so a populated coupon graph can be written with Java serialization as one unit. Nothing here
 * validates values, so callers must handle nulls and default zeros themselves.
 */
package ir.galreren.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponResponse implements Serializable {

    /**
     * Primitive int, so a response without "id" leaves 0 rather than null, and a missing id cannot
     * be told apart from a real id of 0.
     */
    @Expose
    @SerializedName(value = "id")
    private int id;
    @Expose
    @SerializedName(value = "code")
    private String code;
    /**
     * Boxed Long, so a missing or null "amount" leaves null here, and unboxing it into a long
     * throws NullPointerException; check it before doing arithmetic.
     */
    @Expose
    @SerializedName(value = "amount")
    private Long amount;
    @Expose
    @SerializedName(value = "date_created")
    private String dateCreated;
    @Expose
    @SerializedName(value = "date_created_gmt")
    private String dateCreatedGmt;
    @Expose
    @SerializedName(value = "date_modified")
    private String dateModified;
    @Expose
    @SerializedName(value = "date_modified_gmt")
    private String dateModifiedGmt;
    @Expose
    @SerializedName(value = "discount_type")
    private String discountType;
    @Expose
    @SerializedName(value = "description")
    private String description;
    @Expose
    @SerializedName(value = "date_expires")
    private String dateExpires;
    /**
     * Declared as Object, so Gson's standard handling stores whatever JSON shape arrives: a JSON
     * string becomes a String, a number becomes a Double, an object becomes a map and null stays
     * null. The neighbouring date fields are typed String instead.
     */
    @Expose
    @SerializedName(value = "date_expires_gmt")
    private Object dateExpiresGmt;
    /**
     * Primitive int, so an absent "usage_count" reads as 0.
     */
    @Expose
    @SerializedName(value = "usage_count")
    private int usageCount;
    @Expose
    @SerializedName(value = "individual_use")
    private boolean individualUse;
    /**
     * With Gson's standard Object handling, each JSON number in this list becomes a Double, so an
     * id sent as 15 comes back as 15.0. Convert with intValue() before comparing it with int ids.
     * A missing key leaves the list null rather than empty, so null-check before iterating.
     */
    @Expose
    @SerializedName(value = "product_ids")
    private List<Object> productIds = null;
    @Expose
    @SerializedName(value = "excluded_product_ids")
    private List<Object> excludedProductIds = null;
    /**
     * Typed String, so Gson stores a JSON number such as 5 as the text "5". A caller needing a
     * count must parse it and handle null when the key is absent; the same applies to
     * usageLimitPerUser below.
     */
    @Expose
    @SerializedName(value = "usage_limit")
    private String usageLimit;
    @Expose
    @SerializedName(value = "usage_limit_per_user")
    private String usageLimitPerUser;
    /**
     * Object-typed like dateExpiresGmt, so a numeric limit of 3 arrives as the Double 3.0 and a
     * JSON null stays null.
     */
    @Expose
    @SerializedName(value = "limit_usage_to_x_items")
    private Object limitUsageToXItems;
    @Expose
    @SerializedName(value = "free_shipping")
    private boolean freeShipping;
    @Expose
    @SerializedName(value = "product_categories")
    private List<Object> productCategories = null;
    @Expose
    @SerializedName(value = "excluded_product_categories")
    private List<Object> excludedProductCategories = null;
    @Expose
    @SerializedName(value = "exclude_sale_items")
    private boolean excludeSaleItems;
    /**
     * The lower bound is a boxed Long while maximumAmount below is a String, so comparing the two
     * needs the String parsed first. Either one can be null when its key is missing.
     */
    @Expose
    @SerializedName(value = "minimum_amount")
    private Long minimumAmount;
    @Expose
    @SerializedName(value = "maximum_amount")
    private String maximumAmount;
    @Expose
    @SerializedName(value = "email_restrictions")
    private List<Object> emailRestrictions = null;
    @Expose
    @SerializedName(value = "used_by")
    private List<Object> usedBy = null;
    /**
     * Each element is built as the nested MetaDatum type. The list is null, not empty, when
     * "meta_data" is absent.
     */
    @Expose
    @SerializedName(value = "meta_data")
    private List<MetaDatum> metaData = null;
    /**
     * The JSON key carries a leading underscore. The type is CouponResponse.Links, which is
     * distinct from the MenuModel.Links class of the same simple name and has a different shape.
     */
    @Expose
    @SerializedName(value = "_links")
    private Links links;


    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Long getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateCreatedGmt() {
        return dateCreatedGmt;
    }

    public String getDateExpires() {
        return dateExpires;
    }

    public Object getDateExpiresGmt() {
        return dateExpiresGmt;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getDateModifiedGmt() {
        return dateModifiedGmt;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountType() {
        return discountType;
    }

    public List<Object> getEmailRestrictions() {
        return emailRestrictions;
    }

    public List<Object> getExcludedProductCategories() {
        return excludedProductCategories;
    }

    public List<Object> getExcludedProductIds() {
        return excludedProductIds;
    }

    public int getId() {
        return id;
    }

    public Object getLimitUsageToXItems() {
        return limitUsageToXItems;
    }

    public Links getLinks() {
        return links;
    }

    public String getMaximumAmount() {
        return maximumAmount;
    }

    public List<MetaDatum> getMetaData() {
        return metaData;
    }

    public Long getMinimumAmount() {
        return minimumAmount;
    }

    public List<Object> getProductCategories() {
        return productCategories;
    }

    public List<Object> getProductIds() {
        return productIds;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public String getUsageLimit() {
        return usageLimit;
    }

    public String getUsageLimitPerUser() {
        return usageLimitPerUser;
    }

    public List<Object> getUsedBy() {
        return usedBy;
    }

    public boolean isExcludeSaleItems() {
        return excludeSaleItems;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public boolean isIndividualUse() {
        return individualUse;
    }


    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateCreatedGmt(String dateCreatedGmt) {
        this.dateCreatedGmt = dateCreatedGmt;
    }

    public void setDateExpires(String dateExpires) {
        this.dateExpires = dateExpires;
    }

    public void setDateExpiresGmt(Object dateExpiresGmt) {
        this.dateExpiresGmt = dateExpiresGmt;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDateModifiedGmt(String dateModifiedGmt) {
        this.dateModifiedGmt = dateModifiedGmt;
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

    public void setExcludeSaleItems(boolean excludeSaleItems) {
        this.excludeSaleItems = excludeSaleItems;
    }

    public void setExcludedProductCategories(List<Object> excludedProductCategories) {
        this.excludedProductCategories = excludedProductCategories;
    }

    public void setExcludedProductIds(List<Object> excludedProductIds) {
        this.excludedProductIds = excludedProductIds;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndividualUse(boolean individualUse) {
        this.individualUse = individualUse;
    }

    public void setLimitUsageToXItems(Object limitUsageToXItems) {
        this.limitUsageToXItems = limitUsageToXItems;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    public void setMaximumAmount(String maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public void setMetaData(List<MetaDatum> metaData) {
        this.metaData = metaData;
    }

    public void setMinimumAmount(Long minimumAmount) {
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

    public void setUsageLimit(String usageLimit) {
        this.usageLimit = usageLimit;
    }

    public void setUsageLimitPerUser(String usageLimitPerUser) {
        this.usageLimitPerUser = usageLimitPerUser;
    }

    public void setUsedBy(List<Object> usedBy) {
        this.usedBy = usedBy;
    }

    /**
     * Within CouponResponse the simple name Collection refers to this class, not
     * java.util.Collection, so code in this file that needs the JDK interface must use its full
     * name. It is a non-static inner class, so creating one by hand needs an enclosing coupon, as
     * in coupon.new Collection().
     */
    public class Collection implements Serializable {

        @Expose
        @SerializedName(value = "href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

    }

    /**
     * Holds both link lists of a coupon. Either list is null when its key is missing from the
     * JSON, so check both before indexing into them.
     */
    public class Links implements Serializable {

        @Expose
        @SerializedName(value = "self")
        private List<Self> self = null;
        @Expose
        @SerializedName(value = "collection")
        private List<Collection> collection = null;

        public List<Collection> getCollection() {
            return collection;
        }

        public List<Self> getSelf() {
            return self;
        }

        public void setCollection(List<Collection> collection) {
            this.collection = collection;
        }

        public void setSelf(List<Self> self) {
            this.self = self;
        }

    }

    /**
     * The value field is a String, so Gson turns a numeric or boolean JSON value into its text
     * form, for example 7 into "7". A JSON object or array under "value" cannot be read into a
     * String, and parsing fails.
     */
    public class MetaDatum implements Serializable {

        @Expose
        @SerializedName(value = "id")
        private int id;
        @Expose
        @SerializedName(value = "key")
        private String key;
        @Expose
        @SerializedName(value = "value")
        private String value;

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * One entry of the self link list, carrying only its href, which is null when the key is
     * absent.
     */
    public class Self implements Serializable {

        @Expose
        @SerializedName(value = "href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

    }

}
