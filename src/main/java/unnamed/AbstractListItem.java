/*
 * Base for list items that carry no category: asking one for its category throws, naming the
 * item's type.
 */
package unnamed;

abstract class AbstractListItem
        extends CategoryItem {

    public AbstractListItem() {}

    @Override
    public CategoryProto getCategory() {
        throw new UnsupportedOperationException(getItemType().toString());
    }

    public AbstractListItem(int ignored) {
        super(0);
    }
}
