/*
 * Checks the shared text helpers: digit conversion between ASCII and Persian digits in both
 * directions, thousands grouping of prices, and conversion of Gregorian date strings to Persian
 * calendar dates. Prices are first turned into Persian digits and then grouped, and the grouping
 * also works on plain ASCII digits. The date test sets GlobalApplication's static context to the
 * Robolectric application before it calls DateUtils.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.TestBackend;
import ir.galreren.global.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatRulesTest {

    @Test
    public void digitsConvertBothWaysAndNullPassesThrough() {
        // Only the digits change; the letters, the space and the hyphen come back as they were.
        assertEquals("Tel ۰۹۱۲-۳۴۵", DigitConverter.toPersianDigits("Tel 0912-345"));
        // Persian and Arabic-Indic input both come back as ASCII, as the server expects.
        assertEquals("09123456789", DigitConverter.toEnglishDigits("۰۹۱۲٣٤٥۶۷۸۹"));
        assertNull(DigitConverter.toPersianDigits(null));
        assertNull(DigitConverter.toEnglishDigits(null));
    }

    @Test
    public void pricesAreGroupedAfterDigitConversion() {
        // 1200000 first becomes Persian digits and is then split into groups of three from the
        // right.
        assertEquals("۱,۲۰۰,۰۰۰", PriceFormatter.format(DigitConverter.convert("1200000")));
        // WooCommerce order totals carry a zero fraction, which is dropped.
        assertEquals("۱۲۰,۰۰۰", PriceFormatter.format(DigitConverter.convert("120000.00")));
        // ASCII digits are grouped in the same way, and a nonzero fraction is kept after the
        // point.
        assertEquals("1,234.5", PriceFormatter.format("1234.5"));
        // Three digits or fewer get no separator.
        assertEquals("999", PriceFormatter.format("999"));
    }

    @Test
    public void gregorianDatesBecomePersianWithOneBasedMonths() {
        TestBackend.reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
        // 21 March 2023 is the first day of the Persian year 1402, and month and day are
        // zero-padded to two digits.
        assertEquals("1402/01/01", DateUtils.toPersianDate("2023-03-21T08:30:00"));
        // The slash form is accepted too; 20 March 2025 is day 30 of month 12 of 1403.
        assertEquals("1403/12/30", DateUtils.toPersianDate("2025/03/20"));
        // This form prints the day and the Persian month name, with no year.
        assertEquals("20 اردیبهشت", DateUtils.formatPersianDate("2023-05-10 10:00:00"));
    }
}
