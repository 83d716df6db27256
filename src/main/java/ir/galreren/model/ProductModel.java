package ir.galreren.model;

import android.text.TextUtils;

import java.util.List;

import annotations.Exposed;
import annotations.JsonName;

public class ProductModel {

    /**
     * The id is a String here, while relatedIds and the ids of the nested types are ints. Compare
     * ids across these with care.
     */
    @Exposed
    @JsonName("id")
    private String id;


    @Exposed
    @JsonName("name")
    private String name;

    @Exposed
    @JsonName("slug")
    private String slug;

    @Exposed
    @JsonName("permalink")
    private String permalink;

    @Exposed
    @JsonName("date_created")
    private String dateCreated;

    @Exposed
    @JsonName("date_created_gmt")
    private String dateCreatedGmt;

    @Exposed
    @JsonName("date_modified")
    private String dateModified;

    @Exposed
    @JsonName("date_modified_gmt")
    private String dateModifiedGmt;

    @Exposed
    @JsonName("type")
    private String type;

    @Exposed
    @JsonName("status")
    private String status;

    @Exposed
    @JsonName("featured")
    private boolean featured;

    @Exposed
    @JsonName("catalog_visibility")
    private String catalogVisibility;

    @Exposed
    @JsonName("description")
    private String description;

    @Exposed
    @JsonName("short_description")
    private String shortDescription;

    @Exposed
    @JsonName("sku")
    private String sku;

    /**
     * Kept as a String, so any arithmetic needs an explicit parse at the call site. Unlike
     * getRegularPrice, getPrice applies no default and can return null or "".
     */
    @Exposed
    @JsonName("price")
    private String price;

    /**
     * Read through getRegularPrice, which replaces an empty value with "0" (see below).
     */
    @Exposed
    @JsonName("regular_price")
    private String regularPrice;

    /**
     * No empty-to-"0" default is applied here, so this can be null or "" when the product has no
     * sale price.
     */
    @Exposed
    @JsonName("sale_price")
    private String salePrice;

    /**
     * Typed as Object because the payload value's type is not fixed here. Callers must check the
     * runtime type before using it.
     */
    @Exposed
    @JsonName("date_on_sale_from")
    private Object dateOnSaleFrom;

    @Exposed
    @JsonName("date_on_sale_from_gmt")
    private String dateOnSaleFromGmt;

    /**
     * Typed as Object for the same reason as dateOnSaleFrom.
     */
    @Exposed
    @JsonName("date_on_sale_to")
    private Object dateOnSaleTo;

    @Exposed
    @JsonName("date_on_sale_to_gmt")
    private String dateOnSaleToGmt;

    @Exposed
    @JsonName("on_sale")
    private boolean onSale;

    @Exposed
    @JsonName("purchasable")
    private boolean purchasable;

    @Exposed
    @JsonName("total_sales")
    private int totalSales;

    @Exposed
    @JsonName("virtual")
    private boolean virtual;

    @Exposed
    @JsonName("downloadable")
    private boolean downloadable;

    /**
     * The list fields start as null and stay null when their key is absent. Callers must
     * null-check before iterating.
     */
    @Exposed
    @JsonName("downloads")
    private List<Object> downloads = null;

    @Exposed
    @JsonName("download_limit")
    private int downloadLimit;

    @Exposed
    @JsonName("download_expiry")
    private int downloadExpiry;

    @Exposed
    @JsonName("external_url")
    private String externalUrl;

    @Exposed
    @JsonName("button_text")
    private String buttonText;

    @Exposed
    @JsonName("tax_status")
    private String taxStatus;

    @Exposed
    @JsonName("tax_class")
    private String taxClass;

    @Exposed
    @JsonName("manage_stock")
    private boolean manageStock;

    /**
     * A primitive int, so a missing key reads as 0 and cannot be told apart from an explicit 0.
     */
    @Exposed
    @JsonName("stock_quantity")
    private int stockQuantity;

    @Exposed
    @JsonName("in_stock")
    private boolean inStock;

    @Exposed
    @JsonName("backorders")
    private String backorders;

    @Exposed
    @JsonName("backorders_allowed")
    private boolean backordersAllowed;

    @Exposed
    @JsonName("backordered")
    private boolean backordered;

    @Exposed
    @JsonName("sold_individually")
    private boolean soldIndividually;

    @Exposed
    @JsonName("weight")
    private String weight;

    @Exposed
    @JsonName("dimensions")
    private Dimensions dimensions;

    @Exposed
    @JsonName("shipping_required")
    private boolean shippingRequired;

    @Exposed
    @JsonName("shipping_taxable")
    private boolean shippingTaxable;

    @Exposed
    @JsonName("shipping_class")
    private String shippingClass;

    @Exposed
    @JsonName("shipping_class_id")
    private int shippingClassId;

    @Exposed
    @JsonName("reviews_allowed")
    private boolean reviewsAllowed;

    @Exposed
    @JsonName("average_rating")
    private String averageRating;

    @Exposed
    @JsonName("rating_count")
    private int ratingCount;

    /**
     * Element type is Integer, unlike upsellIds and crossSellIds, which are untyped Object lists.
     */
    @Exposed
    @JsonName("related_ids")
    private List<Integer> relatedIds = null;

    @Exposed
    @JsonName("upsell_ids")
    private List<Object> upsellIds = null;

    @Exposed
    @JsonName("cross_sell_ids")
    private List<Object> crossSellIds = null;

    @Exposed
    @JsonName("parent_id")
    private int parentId;

    @Exposed
    @JsonName("purchase_note")
    private String purchaseNote;

    @Exposed
    @JsonName("categories")
    private List<Category> categories = null;

    @Exposed
    @JsonName("tags")
    private List<Tag> tags = null;

    @Exposed
    @JsonName("images")
    private List<Image> images = null;

    @Exposed
    @JsonName("attributes")
    private List<Attribute> attributes = null;

    @Exposed
    @JsonName("default_attributes")
    private List<Object> defaultAttributes = null;

    @Exposed
    @JsonName("variations")
    private List<Object> variations = null;

    @Exposed
    @JsonName("grouped_products")
    private List<Object> groupedProducts = null;

    @Exposed
    @JsonName("menu_order")
    private int menuOrder;

    @Exposed
    @JsonName("price_html")
    private String priceHtml;

    @Exposed
    @JsonName("meta_data")
    private List<MetaDatum> metaData = null;

    @Exposed
    @JsonName("brands")
    private List<Brand> brands = null;

    @Exposed
    @JsonName("_links")
    private Links links;

    /**
     * Unlike the other flags this one is a boxed Boolean, so it can hold null. It is mapped under
     * the key "isLoading", which is camel case where every other key in this class is snake case.
     */
    @Exposed
    @JsonName("isLoading")
    private Boolean isLoading;

    /**
     * isLoading starts as false rather than null, so getLoading() on a freshly constructed model
     * can be unboxed without a null check. A deserializer that bypasses this constructor, or a
     * setLoading(null) call, can still leave it null.
     */
    public ProductModel() {
        this.isLoading = false;
    }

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
     * May return null (see the field), so unboxing the result into a boolean can throw a
     * NullPointerException.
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
     * Returns "0" instead of null or "" whenever the stored regular price is empty, so callers can
     * parse it as a number without checking for a missing value. The getter also writes the "0"
     * back into the field, so a later read sees "0" rather than the original empty value, and a
     * model that held "" no longer does.
     */
    public String getRegularPrice() {

        // TextUtils.isEmpty treats both null and the empty string as empty, so a regular price
        // that is absent from the JSON and one that is sent as "" both become "0".
        if (TextUtils.isEmpty(regularPrice))
            regularPrice = "0";


        return regularPrice;
    }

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
     * Non-static inner class, so every instance is bound to an enclosing ProductModel. A
     * reflective deserializer must be able to supply that outer instance. Image, by contrast, is
     * static.
     */
    public class Attribute {

        @Exposed
        @JsonName("id")
        private int id;
        @Exposed
        @JsonName("name")
        private String name;
        @Exposed
        @JsonName("position")
        private int position;
        @Exposed
        @JsonName("variation")
        private boolean variation;
        @Exposed
        @JsonName("visible")
        private boolean visible;
        @Exposed
        @JsonName("options")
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
     * Static nested class, so it can be built without a ProductModel, unlike the other nested
     * types.
     */
    public static class Image {

        @Exposed
        @JsonName("id")
        private int id;
        @Exposed
        @JsonName("date_created")
        private String dateCreated;
        @Exposed
        @JsonName("date_created_gmt")
        private String dateCreatedGmt;
        @Exposed
        @JsonName("date_modified")
        private String dateModified;
        @Exposed
        @JsonName("date_modified_gmt")
        private String dateModifiedGmt;
        @Exposed
        @JsonName("src")
        private String src;
        @Exposed
        @JsonName("name")
        private String name;
        @Exposed
        @JsonName("alt")
        private String alt;
        @Exposed
        @JsonName("position")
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

    public class Brand {

        @Exposed
        @JsonName("id")
        private int id;
        @Exposed
        @JsonName("name")
        private String name;
        @Exposed
        @JsonName("slug")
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

    public class Category {

        @Exposed
        @JsonName("id")
        private int id;
        @Exposed
        @JsonName("name")
        private String name;
        @Exposed
        @JsonName("slug")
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

    public class Collection {

        @Exposed
        @JsonName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

    }

    /**
     * All three sizes are Strings, exactly as in the payload, so any numeric use requires parsing.
     */
    public class Dimensions {

        @Exposed
        @JsonName("length")
        private String length;
        @Exposed
        @JsonName("width")
        private String width;
        @Exposed
        @JsonName("height")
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
     * Groups the link lists from the "_links" key. Both lists may be null.
     */
    public class Links {

        @Exposed
        @JsonName("self")
        private List<Self> self = null;
        @Exposed
        @JsonName("collection")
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
     * Value is typed as Object because a meta entry may hold a value of any JSON type.
     */
    public class MetaDatum {

        @Exposed
        @JsonName("id")
        private int id;
        @Exposed
        @JsonName("key")
        private String key;
        @Exposed
        @JsonName("value")
        private Object value;

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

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

    public class Self {

        @Exposed
        @JsonName("href")
        private String href;

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

    }

    public class Tag {

        @Exposed
        @JsonName("id")
        private int id;
        @Exposed
        @JsonName("name")
        private String name;
        @Exposed
        @JsonName("slug")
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
