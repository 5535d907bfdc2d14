/*
 * Holds the current ItemSet: setSelection stores a set and raises hasSelection, and clearSelection
 * sets selectedItems back to ItemSet.a.
 */
package unnamed;

public final class ItemSelectionState extends BaseState {
    public ItemSet selectedItems;
    public boolean hasSelection;

    public ItemSelectionState() {
        this.selectedItems = ItemSet.a;
        this.hasSelection = false;
    }

    public final void clearSelection() {
        this.selectedItems = ItemSet.a;
    }

    public final void setSelection(ItemSet itemSet) {
        this.selectedItems = itemSet;
        this.hasSelection = true;
    }
}
