package app.type;

/**
 * Pages of the sign-in screen, in the order of R.array.sign_type_title.
 */
public enum SignType {
    Login, Register
}
