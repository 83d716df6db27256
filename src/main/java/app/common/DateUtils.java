/*
 * Converts Gregorian date strings to Persian calendar dates through PersianCalendar, formats them
 * as a day plus a Persian month name, and tests whether a millisecond timestamp is more than 30
 * days old. formatPersianDate builds on toPersianDate, splitting its zero-padded year/month/day
 * output to pick the month name.
 */
package app.common;

import android.text.TextUtils;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Left-pads a one-character number with a zero, so 3 becomes 03 while 12 is kept; it is used
     * for both months and days.
     */
    private static String padTwoDigits(String month) {
        return month.length() == 1 ? "0" + month : month;
    }


    /**
     * Null or empty input gives the empty string. Otherwise the third part of the Persian date is
     * the day and the second part selects the month name, so a result shaped yyyy/02/05 yields 05
     * followed by the second month's name.
     */
    public static String formatPersianDate(String stringDate) {
        if (TextUtils.isEmpty(stringDate)) {
            return "";
        }
        String persianDate = toPersianDate(stringDate);
        int month = Integer.parseInt(persianDate.split("/")[1]);
        return String.format(Locale.ENGLISH, "%s %s", persianDate.split("/")[2], getPersianMonthName(month));
    }

    /**
     * Accepts dates separated by - or /, with or without a time after a T or a space. Only the
     * date part before the first T or space is used.
     */
    public static String toPersianDate(String stringDate) {
        PersianCalendar calendar = new PersianCalendar();

        if (stringDate != null && !stringDate.isEmpty()) {
            if (!stringDate.contains("T") || !stringDate.contains(" ")) {
                stringDate += "T00:00:00";
            }
            if (stringDate.contains("/")) {
                stringDate = stringDate.replace("/", "-");
            }
            // Year, month and day are the first three dash-separated fields of the date part, so
            // both yyyy/MM/dd and yyyy-MM-ddTHH:mm:ss parse. A non-numeric field throws
            // NumberFormatException.
            int year = Integer.valueOf(stringDate.split("T| ")[0].split("-")[0]);
            int month = Integer.valueOf(stringDate.split("T| ")[0].split("-")[1]);
            int day = Integer.valueOf(stringDate.split("T| ")[0].split("-")[2]);
            calendar.setGregorianDate(year, month, day);
            // The year comes from the short date string, while month and day come from the numeric
            // getters and are padded to two digits.
            return calendar.getPersianShortDate().split("/")[0] + "/" +
                    padTwoDigits(String.valueOf(calendar.getPersianMonth())) +
                    "/" +
                    padTwoDigits(String.valueOf(calendar.getPersianDay()));
        } else {
            // Null or empty input returns a single space, unlike the empty string that
            // formatPersianDate returns.
            return " ";
        }
    }

    /**
     * Maps 1 to 12 to the month name string resources; any other value gives the empty string.
     */
    private static String getPersianMonthName(int month) {
        switch (month) {
            case 1:
                return GlobalApplication.getContext().getString(R.string.farvardin);
            case 2:
                return GlobalApplication.getContext().getString(R.string.ordi);
            case 3:
                return GlobalApplication.getContext().getString(R.string.khordad);
            case 4:
                return GlobalApplication.getContext().getString(R.string.tir);
            case 5:
                return GlobalApplication.getContext().getString(R.string.mordad);
            case 6:
                return GlobalApplication.getContext().getString(R.string.shah);
            case 7:
                return GlobalApplication.getContext().getString(R.string.mehr);
            case 8:
                return GlobalApplication.getContext().getString(R.string.aban);
            case 9:
                return GlobalApplication.getContext().getString(R.string.azar);
            case 10:
                return GlobalApplication.getContext().getString(R.string.dey);
            case 11:
                return GlobalApplication.getContext().getString(R.string.bahman);
            case 12:
                return GlobalApplication.getContext().getString(R.string.esf);
        }
        return "";
    }

    /**
     * Checks if timestamp is older than 30 days
     */
    public static boolean isOlderThan30Days(long timestamp) {
        // Whole days are truncated, so an age of 30 days and 23 hours does not count as older. A
        // future timestamp gives a negative difference and returns false.
        long timestampDifferenceMS = System.currentTimeMillis() - timestamp;
        long difference =
                (int) TimeUnit.MILLISECONDS.toDays(timestampDifferenceMS);

        return difference > 30;
    }
}
