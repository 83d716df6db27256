/*
 * Holds two fixed integer constants that other code reads by name.
 */
package app.camera;

public final class IdResources {
    public static final int idOne = 2131427344;
    public static final int idTwo = 2131427345;
}
