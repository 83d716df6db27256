/*
 * Maps digits between ASCII and Persian with character arithmetic, keeping string length and all
 * other characters. toEnglishDigits also accepts Arabic-Indic digits, while toPersianDigits only
 * converts ASCII, so converting ASCII to Persian and back gives the original text. The other
 * methods are aliases for these two.
 */
package app.common;

/**
 * Converts digits between ASCII 0-9 and Persian digits (U+06F0-U+06F9). Other characters are kept
 * and null is returned as is.
 */
public class DigitConverter {

    public static String toPersianDigits(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                // Offset arithmetic: '7' is 7 above '0', so it becomes U+06F0 + 7 = U+06F7.
                chars[i] = (char) ('\u06F0' + (chars[i] - '0'));
            }
        }
        return new String(chars);
    }

    /**
     * Persian (U+06F0) and Arabic-Indic (U+0660) digits both become ASCII digits.
     */
    public static String toEnglishDigits(String text) {
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // U+06F5 becomes '0' + 5 = '5'.
            if (chars[i] >= '\u06F0' && chars[i] <= '\u06F9') {
                chars[i] = (char) ('0' + (chars[i] - '\u06F0'));
            } else if (chars[i] >= '\u0660' && chars[i] <= '\u0669') {
                chars[i] = (char) ('0' + (chars[i] - '\u0660'));
            }
        }
        return new String(chars);
    }

    /**
     * convert, convertDigits, localizeDigits and toDisplayFormat all call toPersianDigits and give
     * the same result.
     */
    public static String convert(String text) {
        return toPersianDigits(text);
    }

    public static String convertDigits(String text) {
        return toPersianDigits(text);
    }

    public static String localizeDigits(String text) {
        return toPersianDigits(text);
    }

    public static String toDisplayFormat(String text) {
        return toPersianDigits(text);
    }

    /**
     * toServerFormat and normalizeDigits both call toEnglishDigits.
     */
    public static String toServerFormat(String text) {
        return toEnglishDigits(text);
    }

    public static String normalizeDigits(String text) {
        return toEnglishDigits(text);
    }
}
