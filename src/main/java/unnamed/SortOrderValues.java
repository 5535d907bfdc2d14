package unnamed;

// Number of a stored folder sort order, or 0 when the number names no order.
public final class SortOrderValues {
    private SortOrderValues() {
    }

    public static int forNumber(int number) {
        return SortOrder.forNumber(number) != null ? number : 0;
    }
}
