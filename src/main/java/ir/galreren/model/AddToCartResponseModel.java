/*
 * Gson model of one cart line returned after adding a product: key, product and variation ids,
 * quantity, line amounts and tax data. @SerializedName binds each field to its snake_case JSON
 * key, and @Expose matters only when the Gson instance excludes fields without it. The class holds
 * no logic; the getters and setters just read and write the parsed fields.
 */
package ir.galreren.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToCartResponseModel {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("product_id")
    private int productId;
    @Expose
    @SerializedName("variation_id")
    private int variationId;
    /**
     * Elements have no declared type, so Gson fills the list with its generic forms: maps for
     * objects, Double for numbers, String for text.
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
     * The amounts are int here, so a JSON value with a fraction or beyond the int range fails the
     * whole parse; CartItemsResponseModel reads subtotal and total as long types.
     */
    @Expose
    @SerializedName("line_subtotal")
    private int lineSubtotal;
    @Expose
    @SerializedName("line_subtotal_tax")
    private int lineSubtotalTax;
    @Expose
    @SerializedName("line_total")
    private int lineTotal;
    @Expose
    @SerializedName("line_tax")
    private int lineTax;
    /**
     * Data declares no fields, so whatever object arrives under data is parsed to an empty
     * instance and its contents are dropped.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("data_hash")
    private String dataHash;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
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

    public int getLineSubtotal() {
        return lineSubtotal;
    }

    public void setLineSubtotal(int lineSubtotal) {
        this.lineSubtotal = lineSubtotal;
    }

    public int getLineSubtotalTax() {
        return lineSubtotalTax;
    }

    public void setLineSubtotalTax(int lineSubtotalTax) {
        this.lineSubtotalTax = lineSubtotalTax;
    }

    public int getLineTotal() {
        return lineTotal;
    }

    public void setLineTotal(int lineTotal) {
        this.lineTotal = lineTotal;
    }

    public int getLineTax() {
        return lineTax;
    }

    public void setLineTax(int lineTax) {
        this.lineTax = lineTax;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getDataHash() {
        return dataHash;
    }

    public void setDataHash(String dataHash) {
        this.dataHash = dataHash;
    }

    public class Data {

    }

    /**
     * Per-line tax breakdown. Both lists stay null when their keys are absent and hold the same
     * generic values as variation.
     */
    public class LineTaxData {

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
