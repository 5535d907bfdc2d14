/*
 * Six list entry kinds. ItemComparator branches on ordinals 0 to 5, so reordering these constants
 * changes how items compare.
 */
package unnamed;

public enum ItemType {
    MEDIA,
    MEDIA_PLACEHOLDER,
    DATE_HEADER,
    DATE_HEADER_PLACEHOLDER,
    GRID_HEADER,
    CATEGORIES;

    ItemType() {
    }
}
