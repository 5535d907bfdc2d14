/*
 * Base for list rows, giving each row's kind and its category proto.
 */
package unnamed;

public abstract class CategoryItem {
    public CategoryItem() {}

    public abstract CategoryItemType getItemType();

    public abstract CategoryProto getCategory();

    public CategoryItem(int i) {}
}
