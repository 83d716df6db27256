package app.type;

/**
 * Row kinds of the side menu; the view type is the ordinal.
 */
public enum MainMenuItemType {
    HEADER, ITEM, OTHER, ASK_ORDER, WHATS_APP;

    public int getViewType() {
        return ordinal();
    }
}
