/*
 * Kinds of category list rows, each selecting a view type in the adapter.
 */
package unnamed;

public enum CategoryItemType {
    CATEGORY,
    CATEGORY_PILL,
    DIVIDER;
}
