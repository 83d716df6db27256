/*
 * Keeps the currently selected news item and product in static fields, so one screen can set them
 * and another read them. Each value stays until the next set call replaces it.
 */
package app.common;

import ir.galreren.model.NewsModel;
import ir.galreren.model.ProductModel;

public class SelectedItems {
    private static NewsModel selectedNews;
    private static ProductModel selectedProduct;

    public static NewsModel getSelectedNews() {
        return selectedNews;
    }

    public static ProductModel getSelectedProduct() {
        return selectedProduct;
    }

    public static void setSelectedNews(NewsModel selectedNews) {
        SelectedItems.selectedNews = selectedNews;
    }

    public static void setSelectedProduct(ProductModel selectedProduct) {
        SelectedItems.selectedProduct = selectedProduct;
    }
}
