/*
 * Exposes one int id assigned in a static initializer, so callers read it at runtime instead of
 * having it inlined.
 */
package app.res;

public final class LayoutIds {
    public static final int resourceId;

    static {
        resourceId = 2131427330;
    }
}
