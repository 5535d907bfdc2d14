/*
 * A people-grid row of type 1 that wraps one PersonData; getPerson returns it, and hashing,
 * printing and equality all derive from it.
 */
package unnamed;

public final class PeopleGridPersonItem extends PeopleGridItem {
    private final PersonData person;

    public PeopleGridPersonItem(PersonData personData) {
        this.person = personData;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final PersonData getPerson() {
        return this.person;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality holds for any PeopleGridEntry of type 1 with an equal person; the other side
        // must report type 1 before getPerson is reached, so the base class's throwing accessor is
        // never called.
        return (obj instanceof PeopleGridEntry) && ((PeopleGridEntry) obj).getType() == 1 && this.person.equals(((PeopleGridEntry) obj).getPerson());
    }

    @Override
    public final int hashCode() {
        return this.person.hashCode();
    }

    @Override
    public final String toString() {
        return "PeopleGridItem{person=" + this.person.toString() + "}";
    }
}
