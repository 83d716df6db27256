package enums;

/**
 * Price order chosen in the product list's sort spinner.
 */
public enum SortOrder {
    asc, desc
}
