package app.ui;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.galreren.global.GlobalApplication;

import java.util.LinkedList;
import java.util.List;

import app.model.Story;

import app.common.AppConstants;

/**
 * Static accessors for one SharedPreferences file. Setters use apply(), which updates memory at
 * once and writes to disk in the background.
 */
public class Prefs {
    private static SharedPreferences preferences;

    /**
     * Opened on first use, so the application context must exist by then.
     */
    public static SharedPreferences getPreferences() {
        if (preferences == null){
            // Mode 0 is Context.MODE_PRIVATE.
            preferences = GlobalApplication.getContext().getSharedPreferences("arvanadkala.ir", 0);
        }
        return preferences;
    }

    public static String getConfig() {
        return getPreferences().getString("Config", AppConstants.DEFAULT_CONFIG);
    }

    public static void setConfig(String config) {
        getPreferences().edit().putString("Config", config).apply();
    }

    public static String getUserLogin() {
        return getPreferences().getString("userLogin", AppConstants.DEFAULT_USER_LOGIN);
    }

    public static void setUserLogin(String userLogin) {
        getPreferences().edit().putString("userLogin", userLogin).apply();
    }

    public static String getCookieId() {
        // Returns an empty string, not null, when no cookie id was saved.
        return getPreferences().getString("cookieId", "");
    }

    public static void setCookieId(String cookieId) {
        getPreferences().edit().putString("cookieId", cookieId).apply();
    }

    public static void setBoolean(String name, Boolean value) {
        getPreferences().edit().putBoolean(name, value).apply();
    }

    /**
     * Returns false for a key that was never written.
     */
    public static boolean getBoolean(String name) {
        return getPreferences().getBoolean(name, false);
    }

    /**
     * Saves listStories under "stories". The Story objects stored are the caller's own instances,
     * not copies.
     */
    public static void setStories(List<Story> listStories) {

        List<Story> stories = getStories();

        // With nothing stored yet, the incoming list is saved unchanged.
        if (stories.size() == 0) {
            getPreferences().edit().putString("stories", new Gson().toJson(listStories))
                    .apply();
        } else {
            List<Story> newStories = new LinkedList<>();
            for (int i = 0; i < listStories.size(); i++) {
                Story story = new Story();
                for (int j = 0; j < stories.size(); j++) {
                    if (stories.get(j).getId().equals(listStories.get(i).getId()) && stories.get(j).isSeen()) {
                        story = listStories.get(i);
                        // This sets the flag on the caller's Story object, so the change is
                        // visible outside this method too.
                        story.setSeen(true);
                    } else {
                        story = listStories.get(i);

                    }
                }
                newStories.add(story);
            }

            getPreferences().edit().putString("stories", new Gson().toJson(newStories))
                    .apply();

        }
    }

    /**
     * Returns a new empty list when nothing is stored. Stored JSON is decoded into Gson's default
     * List type, not a LinkedList. Malformed JSON makes Gson throw.
     */
    public static List<Story> getStories() {
        String json = getPreferences().getString("stories", null);
        if (json == null) {
            return new LinkedList<>();
        }
        // The anonymous TypeToken keeps the generic type List<Story> at runtime, so items decode
        // as Story.
        return new Gson().fromJson(json, new TypeToken<List<Story>>() {
        }.getType());
    }

    public static String getSubscribeFirebase() {
        return getPreferences().getString("subscribeFirebase", AppConstants.DEFAULT_SUBSCRIBE_FIREBASE);
    }

    public static void setSubscribeFirebase(String subscribe) {
        getPreferences().edit().putString("subscribeFirebase", subscribe).apply();
    }

    public static String getBasketNonce() {
        return getPreferences().getString("BasketNonce", AppConstants.DEFAULT_BASKET_NONCE);
    }

    public static void setBasketNonce(String basketNonce) {
        getPreferences().edit().putString("BasketNonce", basketNonce).apply();
    }

    public static String getTempSelectCityNotLoginUser() {
        // Null when unset, unlike the address, which falls back to a constant.
        return getPreferences().getString("tempSelectCityNotLoginUser", null);
    }

    public static void setTempSelectCityNotLoginUser(String tempSelectCityNotLoginUser) {
        getPreferences().edit().putString("tempSelectCityNotLoginUser", tempSelectCityNotLoginUser).apply();
    }

    public static String getTempSelectStateNotLoginUser() {
        // Null when unset, like the temporary city.
        return getPreferences().getString("tempSelectStateNotLoginUser", null);
    }

    public static void setTempSelectStateNotLoginUser(String tempSelectStateNotLoginUser) {
        getPreferences().edit().putString("tempSelectStateNotLoginUser", tempSelectStateNotLoginUser).apply();
    }

    public static String getTempAddressNotLoginUser() {
        return getPreferences().getString("tempAddressNotLoginUser", AppConstants.DEFAULT_TEMP_ADDRESS);
    }

    public static void setTempAddressNotLoginUser(String tempAddressNotLoginUser) {
        getPreferences().edit().putString("tempAddressNotLoginUser", tempAddressNotLoginUser).apply();
    }

    public static String getRecentSearch() {
        // Defaults to the text of an empty JSON array, so callers can parse it without a null
        // check.
        return getPreferences().getString("recentSearch", "[]");
    }

    public static void setRecentSearch(String recentSearch) {
        getPreferences().edit().putString("recentSearch", recentSearch).apply();
    }

    public static String getStateList() {
        // Same empty-array default as getRecentSearch.
        return getPreferences().getString("stateList", "[]");
    }

    public static void setStateList(String stateList) {
        getPreferences().edit().putString("stateList", stateList).apply();
    }

    public static boolean isLabelSlide() {
        return getPreferences().getBoolean("labelSlide", AppConstants.DEFAULT_LABEL_SLIDE);
    }

    public static void setLabelSlide(Boolean labelSlide) {
        getPreferences().edit().putBoolean("labelSlide", labelSlide).apply();
    }

    public static boolean isShowCase(){
        return getPreferences().getBoolean("showCase",AppConstants.DEFAULT_SHOW_CASE);
    }
    public static void  setShowCase(Boolean showCase){
        getPreferences().edit().putBoolean("showCase",showCase).apply();
    }

    public static boolean isNotificationBadge() {
        // False until setNotificationBadge stores a value.
        return getPreferences().getBoolean("notificationBadge", false);
    }

    public static void setNotificationBadge(boolean notificationBadge) {
        getPreferences().edit().putBoolean("notificationBadge", notificationBadge).apply();
    }

    public static boolean isPayingCustomer(){
        return getPreferences().getBoolean("isPayingCustomer",AppConstants.DEFAULT_PAYING_CUSTOMER);
    }

    public static void setPayingCustomer(Boolean isPayingCustomer){
        getPreferences().edit().putBoolean("isPayingCustomer",isPayingCustomer).apply();
    }

    public static void setCookie(String cookie) {
        getPreferences().edit().putString("cookie", cookie).apply();
    }

    public static void setDismissNotice(String dismissNotice) {
        getPreferences().edit().putString("dismissNotice", dismissNotice).apply();
    }

    public static boolean isRate(){
        return getPreferences().getBoolean("rate", AppConstants.DEFAULT_RATE);
    }
}
