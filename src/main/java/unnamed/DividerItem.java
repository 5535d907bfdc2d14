package unnamed;

// The divider after the categories in the category list; there is only one.
final class DividerItem extends AbstractListItem {
    public static final DividerItem INSTANCE = new DividerItem();

    private DividerItem() {
    }

    @Override
    public final CategoryItemType getItemType() {
        return CategoryItemType.DIVIDER;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CategoryItem && ((CategoryItem) o).getItemType() == CategoryItemType.DIVIDER;
    }

    @Override
    public final int hashCode() {
        return CategoryItemType.DIVIDER.hashCode();
    }
}
