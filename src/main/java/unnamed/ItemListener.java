/*
 * Callbacks for one list item being selected and for the selection being cleared.
 */
package unnamed;

public interface ItemListener {
    void onItemSelected(ListItem item);

    void onSelectionCleared();
}
