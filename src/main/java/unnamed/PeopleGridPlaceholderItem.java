/*
 * A package-private grid row of type 3 that holds an Optional placeholder; getPlaceholder returns
 * it, and equality, hashing and printing all use it.
 */
package unnamed;

import j$.util.Optional;

final class PeopleGridPlaceholderItem extends PeopleGridItem {
    private final Optional placeholder;

    public PeopleGridPlaceholderItem(Optional optional) {
        this.placeholder = optional;
    }

    @Override
    public final int getType() {
        return 3;
    }

    @Override
    public final Optional getPlaceholder() {
        return this.placeholder;
    }

    @Override
    public final boolean equals(Object obj) {
        // The type check runs first, so getPlaceholder is never called on another kind of row,
        // whose base accessor would throw; an empty Optional equals only another empty one.
        return (obj instanceof PeopleGridEntry) && ((PeopleGridEntry) obj).getType() == 3 && this.placeholder.equals(((PeopleGridEntry) obj).getPlaceholder());
    }

    @Override
    public final int hashCode() {
        return this.placeholder.hashCode();
    }

    @Override
    public final String toString() {
        return "PeopleGridItem{placeholder=" + this.placeholder.toString() + "}";
    }
}
