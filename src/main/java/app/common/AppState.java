/*
 * Holds process-wide static state shared across screens: the permissions to request, the cached
 * category children, the last order response, the server base URL, and fixed key and action
 * strings. All of it lives in static fields and is lost when the process ends.
 */
package app.common;

import android.Manifest;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;

import ir.galreren.model.MenuModel;
import ir.galreren.model.OrderResponse;

import java.util.List;

public class AppState {

    public static final String[] requiredPermissions = {
            Manifest.permission.CAMERA};



    public static List<MenuModel.Child> categoryChildren;
    public static OrderResponse orderResponse;
    /**
     * Mutable at runtime through setBaseUrl, so callers should read getBaseUrl() at call time
     * rather than cache it. Starts from the base_url resource.
     */
    public static String baseUrl;
    public static String orderIdKey = "order_id_key";
    public static String userAddressKey = "user_address_key";
    public static String shopCode = "18077";
    public static String categoryModelKey = "categoryModel";
    public static String titleKey = "title";
    public static String viewAction = "VIEW";
    public static String buyAction = "BUY";
    public static String addToCartAction = "ADD_TO_CART";

    /**
     * Reads the base_url resource only on the first call and only when no value has been set.
     * After that, and after any setBaseUrl call, it returns the stored value. Setting null makes
     * the next call reload the resource.
     */
    public static String getBaseUrl() {
        if (baseUrl == null)
            baseUrl = GlobalApplication.getContext().getString(R.string.base_url);
        return baseUrl;
    }

    public static OrderResponse getOrderResponse() {
        return orderResponse;
    }

    public static void setOrderResponse(OrderResponse orderResponse) {
        AppState.orderResponse = orderResponse;
    }


    public static List<MenuModel.Child> getCategoryChildren() {
        return AppState.categoryChildren;
    }

    public static void setBaseUrl(String baseUrl) {
        AppState.baseUrl = baseUrl;
    }

    public static void setCategoryChildren(List<MenuModel.Child> categoryChildren) {
        AppState.categoryChildren = categoryChildren;
    }

}
