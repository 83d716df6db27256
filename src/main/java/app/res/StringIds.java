/*
 * Single int id field, assigned once when the class is initialized.
 */
package app.res;

public final class StringIds {
    public static final int resourceId;

    static {
        resourceId = 2131755161;
    }
}
