/*
 * Holds one product record parsed from JSON with Gson. Each field is bound to a snake_case key
 * through @SerializedName and marked @Expose, and nested objects map onto the inner classes below:
 * attributes, images, brands, categories, tags, dimensions, metadata and links. In the usual path
 * Gson fills the fields and callers read them back through the getters. Apart from plain
 * accessors, the only logic is the constructor's default for the loading flag and getRegularPrice,
 * which replaces a null or empty value with "0" and keeps that replacement. The loading flag
 * carries the same annotations as the other fields, so it is also written and read under its own
 * JSON key.
 */
package ir.galreren.model;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class is mutable and does no validation. Setters store exactly what they are given, and list
 * getters return the stored list itself, so editing a returned list edits this product.
 */
public class ProductModel {

    /**
     * The product id is a String, while ids inside the nested classes are ints. Gson reads a
     * numeric JSON id as its text, so 42 arrives as "42", and comparisons against int ids need a
     * conversion first.
     */
    @Expose
    @SerializedName("id")
    private String id;


    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("permalink")
    private String permalink;

    @Expose
    @SerializedName("date_created")
    private String dateCreated;

    @Expose
    @SerializedName("date_created_gmt")
    private String dateCreatedGmt;

    @Expose
    @SerializedName("date_modified")
    private String dateModified;

    @Expose
    @SerializedName("date_modified_gmt")
    private String dateModifiedGmt;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Primitive booleans and ints fall back to false and 0 when their key is missing from the
     * JSON. An absent value therefore cannot be told apart from an explicit false or 0.
     */
    @Expose
    @SerializedName("featured")
    private boolean featured;

    @Expose
    @SerializedName("catalog_visibility")
    private String catalogVisibility;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("short_description")
    private String shortDescription;

    @Expose
    @SerializedName("sku")
    private String sku;

    /**
     * Prices are kept as the strings received and are never parsed here. Only regularPrice gets a
     * fallback, in its getter. price and salePrice can still be null or empty, so callers must
     * guard before parsing them as numbers.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("regular_price")
    private String regularPrice;

    @Expose
    @SerializedName("sale_price")
    private String salePrice;

    /**
     * This field is typed Object, so Gson picks the runtime type from the JSON token: null stays
     * null, a string gives String, a number gives Double and an object gives a Map. Callers must
     * check the type before casting. The matching GMT field below is always a String.
     */
    @Expose
    @SerializedName("date_on_sale_from")
    private Object dateOnSaleFrom;

    @Expose
    @SerializedName("date_on_sale_from_gmt")
    private String dateOnSaleFromGmt;

    @Expose
    @SerializedName("date_on_sale_to")
    private Object dateOnSaleTo;

    @Expose
    @SerializedName("date_on_sale_to_gmt")
    private String dateOnSaleToGmt;

    @Expose
    @SerializedName("on_sale")
    private boolean onSale;

    @Expose
    @SerializedName("purchasable")
    private boolean purchasable;

    /**
     * A count held as int, so JSON values beyond the int range cannot be stored. A missing key
     * leaves it at 0.
     */
    @Expose
    @SerializedName("total_sales")
    private int totalSales;

    @Expose
    @SerializedName("virtual")
    private boolean virtual;

    @Expose
    @SerializedName("downloadable")
    private boolean downloadable;

    /**
     * The lists start as null. If the key is absent they stay null, while an empty JSON array
     * gives an empty list, so callers must handle both cases.
     */
    @Expose
    @SerializedName("downloads")
    private List<Object> downloads = null;

    @Expose
    @SerializedName("download_limit")
    private int downloadLimit;

    @Expose
    @SerializedName("download_expiry")
    private int downloadExpiry;

    @Expose
    @SerializedName("external_url")
    private String externalUrl;

    @Expose
    @SerializedName("button_text")
    private String buttonText;

    @Expose
    @SerializedName("tax_status")
    private String taxStatus;

    @Expose
    @SerializedName("tax_class")
    private String taxClass;

    @Expose
    @SerializedName("manage_stock")
    private boolean manageStock;

    /**
     * Stored as a plain int with no link to manageStock or inStock. Reading it as a real quantity
     * is up to the caller, and it reads 0 when the key is missing.
     */
    @Expose
    @SerializedName("stock_quantity")
    private int stockQuantity;

    @Expose
    @SerializedName("in_stock")
    private boolean inStock;

    @Expose
    @SerializedName("backorders")
    private String backorders;

    @Expose
    @SerializedName("backorders_allowed")
    private boolean backordersAllowed;

    @Expose
    @SerializedName("backordered")
    private boolean backordered;

    @Expose
    @SerializedName("sold_individually")
    private boolean soldIndividually;

    /**
     * Weight, like the dimension values, is text and is not converted to a number anywhere in this
     * class.
     */
    @Expose
    @SerializedName("weight")
    private String weight;

    @Expose
    @SerializedName("dimensions")
    private Dimensions dimensions;

    @Expose
    @SerializedName("shipping_required")
    private boolean shippingRequired;

    @Expose
    @SerializedName("shipping_taxable")
    private boolean shippingTaxable;

    @Expose
    @SerializedName("shipping_class")
    private String shippingClass;

    @Expose
    @SerializedName("shipping_class_id")
    private int shippingClassId;

    @Expose
    @SerializedName("reviews_allowed")
    private boolean reviewsAllowed;

    /**
     * The average rating is text while ratingCount is an int. The rating has to be parsed before
     * any arithmetic, and it may be null when the key is absent.
     */
    @Expose
    @SerializedName("average_rating")
    private String averageRating;

    @Expose
    @SerializedName("rating_count")
    private int ratingCount;

    /**
     * Related ids are read as Integer. The upsell and cross-sell lists below are Object lists, so
     * their numeric entries come back as Double; for example, 57 is read as 57.0.
     */
    @Expose
    @SerializedName("related_ids")
    private List<Integer> relatedIds = null;

    @Expose
    @SerializedName("upsell_ids")
    private List<Object> upsellIds = null;

    @Expose
    @SerializedName("cross_sell_ids")
    private List<Object> crossSellIds = null;

    @Expose
    @SerializedName("parent_id")
    private int parentId;

    @Expose
    @SerializedName("purchase_note")
    private String purchaseNote;

    @Expose
    @SerializedName("categories")
    private List<Category> categories = null;

    @Expose
    @SerializedName("tags")
    private List<Tag> tags = null;

    @Expose
    @SerializedName("images")
    private List<Image> images = null;

    @Expose
    @SerializedName("attributes")
    private List<Attribute> attributes = null;

    @Expose
    @SerializedName("default_attributes")
    private List<Object> defaultAttributes = null;

    @Expose
    @SerializedName("variations")
    private List<Object> variations = null;

    @Expose
    @SerializedName("grouped_products")
    private List<Object> groupedProducts = null;

    @Expose
    @SerializedName("menu_order")
    private int menuOrder;

    @Expose
    @SerializedName("price_html")
    private String priceHtml;

    /**
     * Each entry pairs an int id and a String key with a value of any JSON type. The list order is
     * the order in the JSON.
     */
    @Expose
    @SerializedName("meta_data")
    private List<MetaDatum> metaData = null;

    @Expose
    @SerializedName("brands")
    private List<Brand> brands = null;

    /**
     * Holds the self and collection link lists. The field stays null when the JSON has no "_links"
     * object.
     */
    @Expose
    @SerializedName("_links")
    private Links links;

    /**
     * A boxed Boolean rather than a primitive, so it can be null. The constructor sets it to
     * false, but an explicit JSON null replaces that with null, and unboxing the result then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("isLoading")
    private Boolean isLoading;

    /**
     * Gson calls a public no-argument constructor when one exists, so the false default survives
     * whenever the JSON lacks the isLoading key. Key-less construction with new gets the same
     * default.
     */
    public ProductModel() {
        this.isLoading = false;
    }

    /**
     * Returns the live list or null. Items added or removed through it change this product
     * directly.
     */
    public List<Attribute> getAttributes() {
        return attributes;

    }


    public String getAverageRating() {
        return averageRating;
    }

    public String getBackorders() {
        return backorders;
    }

    public List<Brand> getBrands() {
        return brands;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCatalogVisibility() {
        return catalogVisibility;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Object> getCrossSellIds() {
        return crossSellIds;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateCreatedGmt() {
        return dateCreatedGmt;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getDateModifiedGmt() {
        return dateModifiedGmt;
    }

    /**
     * May return null, a String, a Double or a Map, depending on what the JSON held for this key.
     */
    public Object getDateOnSaleFrom() {
        return dateOnSaleFrom;
    }

    public String getDateOnSaleFromGmt() {
        return dateOnSaleFromGmt;
    }

    public Object getDateOnSaleTo() {
        return dateOnSaleTo;
    }

    public String getDateOnSaleToGmt() {
        return dateOnSaleToGmt;
    }

    public List<Object> getDefaultAttributes() {
        return defaultAttributes;
    }

    public String getDescription() {
        return description;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public int getDownloadExpiry() {
        return downloadExpiry;
    }

    public int getDownloadLimit() {
        return downloadLimit;
    }

    public List<Object> getDownloads() {
        return downloads;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public List<Object> getGroupedProducts() {
        return groupedProducts;
    }

    public String getId() {
        return id;
    }

    public List<Image> getImages() {
        return images;
    }

    public Links getLinks() {
        return links;
    }

    /**
     * The accessor is named getLoading, but Gson serializes fields, not accessors, so the JSON key
     * stays "isLoading". The result can be null after setLoading(null) or after a JSON null.
     */
    public Boolean getLoading() {
        return isLoading;
    }

    public int getMenuOrder() {
        return menuOrder;
    }

    public List<MetaDatum> getMetaData() {
        return metaData;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceHtml() {
        return priceHtml;
    }

    public String getPurchaseNote() {
        return purchaseNote;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    /**
     * Unlike the other getters, this one can modify state. The first call that finds the value
     * null or empty stores "0" and returns it. For example, a product read with "regular_price":
     * "" returns "0", and the field now holds "0"; a value of "150" is returned unchanged.
     */
    public String getRegularPrice() {

        // TextUtils.isEmpty is true for both null and a zero-length string. A string holding only
        // a space is not empty and passes through as it is.
        if (TextUtils.isEmpty(regularPrice))
            regularPrice = "0";


        // From here on the field holds "0", so serializing the product again writes "0" where the
        // source had null or an empty string.
        return regularPrice;
    }

    /**
     * Entries are Integer objects and may be null if the JSON array contains null. Unboxing such
     * an entry would throw.
     */
    public List<Integer> getRelatedIds() {
        return relatedIds;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getShippingClass() {
        return shippingClass;
    }

    public int getShippingClassId() {
        return shippingClassId;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSku() {
        return sku;
    }

    public String getSlug() {
        return slug;
    }

    public String getStatus() {
        return status;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getTaxClass() {
        return taxClass;
    }

    public String getTaxStatus() {
        return taxStatus;
    }

    public int getTotalSales() {
        return totalSales;
    }

    public String getType() {
        return type;
    }

    /**
     * Numeric entries arrive as Double. Cast through Number and call intValue to get an int id; a
     * direct cast to Integer fails.
     */
    public List<Object> getUpsellIds() {
        return upsellIds;
    }

    public List<Object> getVariations() {
        return variations;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isBackordered() {
        return backordered;
    }

    public boolean isBackordersAllowed() {
        return backordersAllowed;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isInStock() {
        return inStock;
    }

    public boolean isManageStock() {
        return manageStock;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public boolean isPurchasable() {
        return purchasable;
    }

    public boolean isReviewsAllowed() {
        return reviewsAllowed;
    }

    public boolean isShippingRequired() {
        return shippingRequired;
    }

    public boolean isShippingTaxable() {
        return shippingTaxable;
    }

    public boolean isSoldIndividually() {
        return soldIndividually;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setAverageRating(String averageRating) {
        this.averageRating = averageRating;
    }

    public void setBackordered(boolean backordered) {
        this.backordered = backordered;
    }

    public void setBackorders(String backorders) {
        this.backorders = backorders;
    }

    public void setBackordersAllowed(boolean backordersAllowed) {
        this.backordersAllowed = backordersAllowed;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCatalogVisibility(String catalogVisibility) {
        this.catalogVisibility = catalogVisibility;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setCrossSellIds(List<Object> crossSellIds) {
        this.crossSellIds = crossSellIds;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateCreatedGmt(String dateCreatedGmt) {
        this.dateCreatedGmt = dateCreatedGmt;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDateModifiedGmt(String dateModifiedGmt) {
        this.dateModifiedGmt = dateModifiedGmt;
    }

    public void setDateOnSaleFrom(Object dateOnSaleFrom) {
        this.dateOnSaleFrom = dateOnSaleFrom;
    }

    public void setDateOnSaleFromGmt(String dateOnSaleFromGmt) {
        this.dateOnSaleFromGmt = dateOnSaleFromGmt;
    }

    public void setDateOnSaleTo(Object dateOnSaleTo) {
        this.dateOnSaleTo = dateOnSaleTo;
    }

    public void setDateOnSaleToGmt(String dateOnSaleToGmt) {
        this.dateOnSaleToGmt = dateOnSaleToGmt;
    }

    public void setDefaultAttributes(List<Object> defaultAttributes) {
        this.defaultAttributes = defaultAttributes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    public void setDownloadExpiry(int downloadExpiry) {
        this.downloadExpiry = downloadExpiry;
    }

    public void setDownloadLimit(int downloadLimit) {
        this.downloadLimit = downloadLimit;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public void setDownloads(List<Object> downloads) {
        this.downloads = downloads;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public void setGroupedProducts(List<Object> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public void setLinks(Links links) {
        this.links = links;
    }

    /**
     * Accepts null and stores it as given, which makes getLoading return null afterwards.
     */
    public void setLoading(Boolean loading) {
        isLoading = loading;
    }

    public void setManageStock(boolean manageStock) {
        this.manageStock = manageStock;
    }

    public void setMenuOrder(int menuOrder) {
        this.menuOrder = menuOrder;
    }

    public void setMetaData(List<MetaDatum> metaData) {
        this.metaData = metaData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceHtml(String priceHtml) {
        this.priceHtml = priceHtml;
    }

    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    public void setPurchaseNote(String purchaseNote) {
        this.purchaseNote = purchaseNote;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    /**
     * No normalization happens on write. An empty value set here stays empty until the next
     * getRegularPrice call replaces it with "0".
     */
    public void setRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
    }

    public void setRelatedIds(List<Integer> relatedIds) {
        this.relatedIds = relatedIds;
    }

    public void setReviewsAllowed(boolean reviewsAllowed) {
        this.reviewsAllowed = reviewsAllowed;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setShippingClass(String shippingClass) {
        this.shippingClass = shippingClass;
    }

    public void setShippingClassId(int shippingClassId) {
        this.shippingClassId = shippingClassId;
    }

    public void setShippingRequired(boolean shippingRequired) {
        this.shippingRequired = shippingRequired;
    }

    public void setShippingTaxable(boolean shippingTaxable) {
        this.shippingTaxable = shippingTaxable;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSoldIndividually(boolean soldIndividually) {
        this.soldIndividually = soldIndividually;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTaxClass(String taxClass) {
        this.taxClass = taxClass;
    }

    public void setTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
    }

    public void setTotalSales(int totalSales) {
        this.totalSales = totalSales;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpsellIds(List<Object> upsellIds) {
        this.upsellIds = upsellIds;
    }

    public void setVariations(List<Object> variations) {
        this.variations = variations;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    /**
     * Attribute is an inner, non-static class, so each instance keeps a reference to an enclosing
     * ProductModel. Code outside this class can only create one through an existing product, as
     * product.new Attribute().
     */
    public class Attribute {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("position")
        private int position;
        /**
         * Both flags are primitive booleans and read false when their keys are missing.
         */
        @Expose
        @SerializedName("variation")
        private boolean variation;
        @Expose
        @SerializedName("visible")
        private boolean visible;
        /**
         * The option values for this attribute, kept as strings in JSON order. The list is null
         * when the key is absent.
         */
        @Expose
        @SerializedName("options")
        private List<String> options = null;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getOptions() {
            return options;
        }

        public int getPosition() {
            return position;
        }

        public boolean isVariation() {
            return variation;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setVariation(boolean variation) {
            this.variation = variation;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * Image is the only static nested class here, so it can be created with new
     * ProductModel.Image() without any enclosing product.
     */
    public static class Image {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("date_created")
        private String dateCreated;
        @Expose
        @SerializedName("date_created_gmt")
        private String dateCreatedGmt;
        @Expose
        @SerializedName("date_modified")
        private String dateModified;
        @Expose
        @SerializedName("date_modified_gmt")
        private String dateModifiedGmt;
        /**
         * The image address is stored exactly as received. Nothing here checks or rewrites it.
         */
        @Expose
        @SerializedName("src")
        private String src;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("alt")
        private String alt;
        /**
         * The position is an int and reads 0 when missing, so a missing value sorts like the first
         * position.
         */
        @Expose
        @SerializedName("position")
        private int position;

        public String getAlt() {
            return alt;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public String getDateCreatedGmt() {
            return dateCreatedGmt;
        }

        public String getDateModified() {
            return dateModified;
        }

        public String getDateModifiedGmt() {
            return dateModifiedGmt;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public String getSrc() {
            return src;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setDateCreatedGmt(String dateCreatedGmt) {
            this.dateCreatedGmt = dateCreatedGmt;
        }

        public void setDateModified(String dateModified) {
            this.dateModified = dateModified;
        }

        public void setDateModifiedGmt(String dateModifiedGmt) {
            this.dateModifiedGmt = dateModifiedGmt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }

    /**
     * Brand has the same id, name and slug shape as Category and Tag, but it is a separate type,
     * so values are not interchangeable without copying.
     */
    public class Brand {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("slug")
        private String slug;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }

    /**
     * An inner class like Attribute. Instances from the categories list each point back to the
     * product they were read into.
     */
    public class Category {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("slug")
        private String slug;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }

    /**
     * A single href holder. Links keeps a list of these for the "collection" key.
     */
    public class Collection {

        @Expose
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

    }

    /**
     * Dimensions are kept as strings. Unlike regularPrice, an empty or null value gets no default,
     * so callers must guard before parsing.
     */
    public class Dimensions {

        /**
         * Length, width and height carry no unit anywhere in this class.
         */
        @Expose
        @SerializedName("length")
        private String length;
        @Expose
        @SerializedName("width")
        private String width;
        @Expose
        @SerializedName("height")
        private String height;

        public String getHeight() {
            return height;
        }

        public String getLength() {
            return length;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * Both link lists hold href wrappers and are null when their key is missing. An empty JSON
     * array gives an empty list.
     */
    public class Links {

        @Expose
        @SerializedName("self")
        private List<Self> self = null;
        @Expose
        @SerializedName("collection")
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
     * A key/value entry whose value may be any JSON type. The id and key are fixed types, but the
     * value is left as Object.
     */
    public class MetaDatum {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("key")
        private String key;
        @Expose
        @SerializedName("value")
        private Object value;

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        /**
         * The value's runtime type follows the JSON token: String, Double, Boolean, List, Map or
         * null. Check it before casting.
         */
        public Object getValue() {
            return value;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

    /**
     * Has the same single-href shape as Collection. Links uses it for the "self" key.
     */
    public class Self {

        @Expose
        @SerializedName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

    }

    /**
     * The same three fields as Brand and Category. Instances come from the tags list and, as an
     * inner class, point back to their product.
     */
    public class Tag {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("slug")
        private String slug;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }
    }


}
