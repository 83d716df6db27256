package app.common;

import java.util.Locale;

/**
 * Gregorian to Persian (Jalali, solar Hijri) date conversion. Months are 1-based on both sides.
 */
public class PersianCalendar {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int persianYear;
    private int persianMonth;
    private int persianDay;

    public void setGregorianDate(int year, int month, int day) {
        int nextYear = month > 2 ? year + 1 : year;
        // Days counted from a fixed origin, with the Gregorian leap days up to this date.
        long days = 355666 + 365L * year + (nextYear + 3) / 4 - (nextYear + 99) / 100
                + (nextYear + 399) / 400 + day + DAYS_BEFORE_MONTH[month - 1];
        // 12053 days are one 33-year Persian leap cycle, 1461 days four years.
        int jy = -1595 + 33 * (int) (days / 12053);
        days %= 12053;
        jy += 4 * (int) (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (int) ((days - 1) / 365);
            days = (days - 1) % 365;
        }
        persianYear = jy;
        // The first six months have 31 days, the next five 30, the last 29 or 30.
        if (days < 186) {
            persianMonth = 1 + (int) (days / 31);
            persianDay = 1 + (int) (days % 31);
        } else {
            persianMonth = 7 + (int) ((days - 186) / 30);
            persianDay = 1 + (int) ((days - 186) % 30);
        }
    }

    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }

    /**
     * "yyyy/MM/dd".
     */
    public String getPersianShortDate() {
        return String.format(Locale.ENGLISH, "%04d/%02d/%02d", persianYear, persianMonth, persianDay);
    }
}
