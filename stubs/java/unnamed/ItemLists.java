// Stand-in for a library class whose static field compiled code reads only to trigger class initialisation (item-list helpers).
package unnamed;

public final class ItemLists {
    // Read and discarded by callers; it carries no value.
    public static final int TOKEN = 0;

    private ItemLists() {
    }
}
