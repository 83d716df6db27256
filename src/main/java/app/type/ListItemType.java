package app.type;

/**
 * Styles of push notifications and of their rows in the inbox; the view type is the ordinal.
 */
public enum ListItemType {
    SIMPLE_TEXT_STYLE, BIG_TEXT_STYLE, BIG_IMAGE_STYLE, PRODUCT_NEWS;

    public int getViewType() {
        return ordinal();
    }
}
