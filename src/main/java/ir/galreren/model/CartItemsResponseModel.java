/*
 * Gson model of one cart line as listed in the cart. It joins the line's amounts and tax data with
 * product display fields (name, image, price strings, URL, stock) and a local loading flag. It
 * implements Serializable, as do its inner classes, so a whole item can pass through Java
 * serialization, for example in an Intent extra. The only logic is getStockQuantity's fallback to
 * the line quantity.
 */
package ir.galreren.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItemsResponseModel implements Serializable {

    @Expose
    @SerializedName("key")
    private String key;

    /**
     * A String here, unlike the int in AddToCartResponseModel; Gson accepts either a JSON string
     * or a number for it and keeps a number as its text.
     */
    @Expose
    @SerializedName("product_id")
    private String productId;

    @Expose
    @SerializedName("variation_id")
    private int variationId;

    /**
     * Untyped elements become Gson's generic maps, Doubles and Strings.
     */
    @Expose
    @SerializedName("variation")
    private List<Object> variation = null;

    @Expose
    @SerializedName("quantity")
    private int quantity;

    @Expose
    @SerializedName("line_tax_data")
    private LineTaxData lineTaxData;

    /**
     * Boxed, so an absent key leaves it null and getLineSubtotal returns null, whereas the
     * primitive lineTotal below defaults to 0. Both hold values beyond the int range.
     */
    @Expose
    @SerializedName("line_subtotal")
    private Long lineSubtotal;

    @Expose
    @SerializedName("line_subtotal_tax")
    private int lineSubtotalTax;

    @Expose
    @SerializedName("line_total")
    private long lineTotal;

    @Expose
    @SerializedName("line_tax")
    private int lineTax;

    @Expose
    @SerializedName("product_name")
    private String productName;

    @Expose
    @SerializedName("product_image")
    private String productImage;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("product_url")
    private String product_url;

    /**
     * Binds only to the key spelled reqular_price; any other spelling from the server leaves it
     * null.
     */
    @Expose
    @SerializedName("reqular_price")
    private String reqularPrice;

    @Expose
    @SerializedName("sale_price")
    private String salePrice;

    @Expose
    @SerializedName("stock_status")
    private String stockStatus;

    /**
     * Null when the key is absent; getStockQuantity then reports quantity instead.
     */
    @Expose
    @SerializedName("stock_quantity")
    private Integer stockQuantity;

    /**
     * Starts false and stays so when the JSON lacks a loading key, because Gson creates the object
     * through the implicit no-arg constructor, which runs this initializer.
     */
    @Expose
    @SerializedName("loading")
    private Boolean loading = false;

    /**
     * Data declares no fields, so any data object parses to an empty instance.
     */
    @Expose
    @SerializedName("data")
    private CartItemsResponseModel.Data data;

    @Expose
    @SerializedName("data_hash")
    private String dataHash;

    public String getProduct_url() {
        return product_url;
    }

    public void setProduct_url(String product_url) {
        this.product_url = product_url;
    }

    public String getReqularPrice() {
        return reqularPrice;
    }

    public void setReqularPrice(String reqularPrice) {
        this.reqularPrice = reqularPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
    }

    public CartItemsResponseModel.Data getData() {
        return data;
    }

    public void setData(CartItemsResponseModel.Data data) {
        this.data = data;
    }

    public String getDataHash() {
        return dataHash;
    }

    public void setDataHash(String dataHash) {
        this.dataHash = dataHash;
    }

    public Long getLineSubtotal() {
        return lineSubtotal;
    }

    public void setLineSubtotal(Long lineSubtotal) {
        this.lineSubtotal = lineSubtotal;
    }

    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
    }

    /**
     * When no stock quantity was sent (stock not tracked), falls back to the line's quantity, so
     * the whole line counts as available.
     */
    public Integer getStockQuantity() {
        // Only null triggers the fallback. With stockQuantity null and quantity 3 this returns 3,
        // while a sent stockQuantity of 0 returns 0, not 3.
        if (stockQuantity != null) {
            return stockQuantity;
        } else {
            return quantity;
        }
    }

    public void setStockQuantity(Integer stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getVariationId() {
        return variationId;
    }

    public void setVariationId(int variationId) {
        this.variationId = variationId;
    }

    public List<Object> getVariation() {
        return variation;
    }

    public void setVariation(List<Object> variation) {
        this.variation = variation;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public LineTaxData getLineTaxData() {
        return lineTaxData;
    }

    public void setLineTaxData(LineTaxData lineTaxData) {
        this.lineTaxData = lineTaxData;
    }

    public int getLineSubtotalTax() {
        return lineSubtotalTax;
    }

    public void setLineSubtotalTax(int lineSubtotalTax) {
        this.lineSubtotalTax = lineSubtotalTax;
    }

    public long getLineTotal() {
        return lineTotal;
    }

    public void setLineTotal(long lineTotal) {
        this.lineTotal = lineTotal;
    }

    public int getLineTax() {
        return lineTax;
    }

    public void setLineTax(int lineTax) {
        this.lineTax = lineTax;
    }

    /**
     * No fields, so serializing it writes nothing but the link to its enclosing item.
     */
    public class Data implements Serializable {

    }


    /**
     * As a non-static inner class, each instance keeps a reference to its enclosing cart item.
     * Serializing it writes that item too, which works only because the outer class is
     * Serializable as well.
     */
    public class LineTaxData implements Serializable {

        @Expose
        @SerializedName("subtotal")
        private List<Object> subtotal = null;
        @Expose
        @SerializedName("total")
        private List<Object> total = null;

        public List<Object> getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(List<Object> subtotal) {
            this.subtotal = subtotal;
        }

        public List<Object> getTotal() {
            return total;
        }

        public void setTotal(List<Object> total) {
            this.total = total;
        }

    }

}
