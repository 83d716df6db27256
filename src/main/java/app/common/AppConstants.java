/*
 * Holds the fallback values used when a preference has not been stored.
 */
package app.common;

/**
 * Default values of the stored preferences (see app.ui.Prefs).
 */
public class AppConstants {
    /**
     * An empty JSON object, not null.
     */
    public static final String DEFAULT_CONFIG = "{}";
    /**
     * Four String defaults are null, so whoever reads them must handle a missing value.
     */
    public static final String DEFAULT_USER_LOGIN = null;
    public static final String DEFAULT_SUBSCRIBE_FIREBASE = null;
    public static final String DEFAULT_BASKET_NONCE = null;
    public static final String DEFAULT_TEMP_ADDRESS = null;
    public static final boolean DEFAULT_LABEL_SLIDE = false;
    /**
     * The only default here that is true.
     */
    public static final boolean DEFAULT_SHOW_CASE = true;
    public static final boolean DEFAULT_PAYING_CUSTOMER = false;
    public static final boolean DEFAULT_RATE = false;
}
