/*
 * A people-grid row of type 2 that holds a MediaUtils2 footer and answers getFooter; the base
 * class rejects every other payload accessor.
 */
package unnamed;

public final class PeopleGridFooterItem extends PeopleGridItem {
    private final MediaUtils2 footer;

    public PeopleGridFooterItem(MediaUtils2 mediaUtils2) {
        this.footer = mediaUtils2;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final MediaUtils2 getFooter() {
        return this.footer;
    }

    @Override
    public final boolean equals(Object obj) {
        // This matches any PeopleGridEntry that reports type 2 and has an equal footer, not only
        // another PeopleGridFooterItem; the type check runs first, so getFooter is never called on
        // a row that would throw.
        return (obj instanceof PeopleGridEntry) && ((PeopleGridEntry) obj).getType() == 2 && this.footer.equals(((PeopleGridEntry) obj).getFooter());
    }

    @Override
    public final int hashCode() {
        return this.footer.hashCode();
    }

    @Override
    public final String toString() {
        return "PeopleGridItem{footer=" + this.footer.toString() + "}";
    }
}
