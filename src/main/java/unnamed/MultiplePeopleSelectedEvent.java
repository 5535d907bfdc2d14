/*
 * An immutable UI event that carries the ItemSet of people picked in a multi-selection; two events
 * are equal, hash alike and print alike exactly when their selections do.
 */
package unnamed;

public final class MultiplePeopleSelectedEvent implements UiEvent {
    public final ItemSet selection;

    public MultiplePeopleSelectedEvent(ItemSet itemSet) {
        this.selection = itemSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MultiplePeopleSelectedEvent) {
            // The selection must be non-null, because equals and hashCode call it directly.
            return this.selection.equals(((MultiplePeopleSelectedEvent) obj).selection);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.selection.hashCode();
    }

    @Override
    public final String toString() {
        return String.format("MultiplePeopleSelectedEvent[%s]", this.selection);
    }
}
