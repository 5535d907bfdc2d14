package unnamed;

// The orders the folders screen can sort its folders in (saved by number).
public enum SortOrder {
    DEFAULT_FOLDER_SORT_ORDER(0),
    MOST_RECENT_PHOTO(1),
    LAST_MODIFIED(2),
    NAME_A_Z(3),
    NAME_Z_A(4),
    SIZE(5);

    public final int number;

    SortOrder(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    public static SortOrder forNumber(int number) {
        for (SortOrder order : values()) {
            if (order.number == number) {
                return order;
            }
        }
        return null;
    }
}
