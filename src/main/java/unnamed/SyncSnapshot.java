/*
 * Holds the added, removed and updated item lists of a sync in final fields, with value equality
 * over all three.
 */
package unnamed;

import java.util.List;

public final class SyncSnapshot extends AbstractRecord {
    public final List addedItems;
    public final List removedItems;
    public final List updatedItems;

    public SyncSnapshot(List addedItems, List removedItems, List updatedItems) {
        this.addedItems = addedItems;
        this.removedItems = removedItems;
        this.updatedItems = updatedItems;
    }

    // Always fails; snapshots are built from the three lists.
    public SyncSnapshot() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SyncSnapshot)) {
            return false;
        }
        SyncSnapshot syncSnapshot = (SyncSnapshot) o;
        // Lists are compared in field order, each with List.equals, so the same items in a
        // different order are not equal.
        return this.addedItems.equals(syncSnapshot.addedItems) && this.removedItems.equals(syncSnapshot.removedItems) && this.updatedItems.equals(syncSnapshot.updatedItems);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.addedItems.hashCode();

        int hashCode2 = this.removedItems.hashCode();

        // Each step multiplies by 1000003 and XORs the next list's hash. This uses the same three
        // lists as equals, so equal snapshots hash the same.
        return ((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ this.updatedItems.hashCode();
    }
}
