/*
 * Gson model of one product entry: name, expire date, image, stock and price values, all kept as
 * the raw strings the JSON holds, plus a loading flag. Nothing here converts or checks these
 * values.
 */
package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandModel {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("expire_date")
    private String expireDate;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("in_stock")
    private String inStock;
    /**
     * Prices are strings, so a JSON number here is read as its text and no arithmetic happens in
     * this class.
     */
    @Expose
    @SerializedName("regular_price")
    private String regularPrice;
    @Expose
    @SerializedName("sale_price")
    private String salePrice;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Starts false and keeps that value when the JSON has no isLoading key, because Gson builds
     * the object through its implicit no-arg constructor, which runs this initializer.
     */
    @Expose
    @SerializedName("isLoading")
    private Boolean isLoading = false;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInStock() {
        return inStock;
    }

    public void setInStock(String inStock) {
        this.inStock = inStock;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getLoading() {
        return isLoading;
    }

    public void setLoading(Boolean loading) {
        isLoading = loading;
    }
}
