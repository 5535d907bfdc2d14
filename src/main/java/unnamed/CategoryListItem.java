/*
 * List item wrapping one category message, where equality and hashing follow the message, so items
 * wrapping equal categories act as the same map key.
 */
package unnamed;

final class CategoryListItem extends AbstractListItem {

    private final CategoryProto category;

    public CategoryListItem(CategoryProto category) {
        this.category = category;
    }

    @Override
    public final CategoryProto getCategory() {
        return category;
    }

    @Override
    public final CategoryItemType getItemType() {
        return CategoryItemType.CATEGORY;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any CategoryItem whose type is CATEGORY and whose category is equal, not only
        // other instances of this class.
        if (obj instanceof CategoryItem) {
            CategoryItem other = (CategoryItem) obj;
            if (CategoryItemType.CATEGORY == other.getItemType()
                && category.equals(other.getCategory())) {
                return true;
            }
            return false;
        }
        return false;
    }

    // Uses the message's memoized hash once it can no longer change.
    @Override
    public final int hashCode() {
        GeneratedMessage message = this.category;
        // A mutable message can still change, so its hash is computed afresh and never cached.
        if (message.isMutable()) {
            return message.computeHashCode();
        }
        int hash = message.memoizedHashCode;
        // Zero doubles as "not yet computed", so a message whose hash really is zero recomputes it
        // on every call.
        if (hash == 0) {
            hash = message.computeHashCode();
            message.memoizedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "CategoryListItem{category=" + category.toString() + "}";
    }
}
