/*
 * Holds three fixed integer constants that other code reads by name.
 */
package app.camera;

public final class ColorResources {
    public static final int colorOne = 2131099811;
    public static final int colorTwo = 2131099812;
    public static final int colorThree = 2131099813;
}
