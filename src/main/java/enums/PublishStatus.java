package enums;

/**
 * Publication status sent as the "status" filter of catalogue and post requests.
 */
public enum PublishStatus {
    Publish("publish");

    private final String value;

    PublishStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
