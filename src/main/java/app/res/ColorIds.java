/*
 * Holds one int id, set in a static block rather than as a compile-time constant.
 */
package app.res;

public final class ColorIds {
    public static final int resourceId;

    static {
        resourceId = 2131230963;
    }
}
