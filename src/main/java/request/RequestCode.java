package request;

/**
 * Request codes of startActivityForResult calls.
 */
public enum RequestCode {
    LOGIN(100);

    private final int code;

    RequestCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
