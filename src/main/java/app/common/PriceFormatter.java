package app.common;

import android.text.TextUtils;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;

/**
 * Price text helpers. Grouping works on ASCII or Persian digits alike, since callers convert the
 * digits first.
 */
public class PriceFormatter {
    private static final String SEPARATOR = ",";

    /**
     * Puts a separator between every three digits of the integer part, e.g. "1200000" gives
     * "1,200,000". A fraction of zeros, as in WooCommerce totals ("120000.00"), is dropped; any
     * other fraction is kept.
     */
    public static String format(String price) {
        if (TextUtils.isEmpty(price)) {
            return price;
        }
        int dot = price.indexOf('.');
        String integer = dot < 0 ? price : price.substring(0, dot);
        String fraction = dot < 0 ? "" : price.substring(dot + 1);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < integer.length(); i++) {
            if (i > 0 && (integer.length() - i) % 3 == 0) {
                grouped.append(SEPARATOR);
            }
            grouped.append(integer.charAt(i));
        }
        if (!fraction.replace("0", "").replace("\u06F0", "").isEmpty()) {
            grouped.append('.').append(fraction);
        }
        return grouped.toString();
    }

    public static String stripSeparators(String price) {
        return price == null ? null : price.replace(SEPARATOR, "");
    }

    public static String getCurrency() {
        return GlobalApplication.getContext().getString(R.string.toman);
    }

    /**
     * Persian label of a WooCommerce order status; an unknown status is returned as is.
     */
    public static String formatStatus(String status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case "pending":
                return "در انتظار پرداخت";
            case "processing":
                return "در حال انجام";
            case "on-hold":
                return "در انتظار بررسی";
            case "completed":
                return "تکمیل شده";
            case "cancelled":
                return "لغو شده";
            case "refunded":
                return "مسترد شده";
            case "failed":
                return "ناموفق";
            case "shipped":
                return "ارسال شده";
            case "supplying":
                return "در حال تامین";
            default:
                return status;
        }
    }

    public static String formatPrice(String price) {
        return format(price);
    }

    public static String groupDigits(String price) {
        return format(price);
    }

    public static String getCurrencyLabel() {
        return getCurrency();
    }

    public static String getCurrencySymbol() {
        return getCurrency();
    }

    public static String translateStatus(String status) {
        return formatStatus(status);
    }
}
