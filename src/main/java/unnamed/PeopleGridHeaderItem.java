/*
 * A people-grid row of type 4 that holds an Integer header title and answers getHeader; the other
 * payload accessors throw from the base class.
 */
package unnamed;

public final class PeopleGridHeaderItem extends PeopleGridItem {
    private final Integer headerTitle;

    public PeopleGridHeaderItem(Integer num) {
        this.headerTitle = num;
    }

    @Override
    public final int getType() {
        return 4;
    }

    @Override
    public final Integer getHeader() {
        return this.headerTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null title would make equals and hashCode throw, so callers pass a non-null Integer;
        // equality accepts any entry of type 4 whose header is equal.
        return (obj instanceof PeopleGridEntry) && ((PeopleGridEntry) obj).getType() == 4 && this.headerTitle.equals(((PeopleGridEntry) obj).getHeader());
    }

    @Override
    public final int hashCode() {
        return this.headerTitle.hashCode();
    }

    @Override
    public final String toString() {
        return "PeopleGridItem{gridHeader=" + this.headerTitle + "}";
    }
}
