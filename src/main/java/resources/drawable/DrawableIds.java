/*
 * Holds one int id, fixed by a static initializer when the class loads.
 */
package resources.drawable;

public final class DrawableIds {
    public static final int resourceId;

    static {
        resourceId = 2131230824;
    }
}
