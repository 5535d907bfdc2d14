package unnamed;

// The trailing pill-shaped spacer of the category list; there is only one.
final class SpacerItem extends AbstractListItem {
    public static final SpacerItem INSTANCE = new SpacerItem();

    private SpacerItem() {
    }

    @Override
    public final CategoryItemType getItemType() {
        return CategoryItemType.CATEGORY_PILL;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CategoryItem && ((CategoryItem) o).getItemType() == CategoryItemType.CATEGORY_PILL;
    }

    @Override
    public final int hashCode() {
        return CategoryItemType.CATEGORY_PILL.hashCode();
    }
}
